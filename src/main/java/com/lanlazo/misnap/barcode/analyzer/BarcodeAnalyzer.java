package com.lanlazo.misnap.barcode.analyzer;

import android.content.Context;

import com.manateeworks.BarcodeScanner;
import com.lanlazo.misnap.barcode.R;
import com.lanlazo.misnap.barcode.events.BarcodeAnalyzerResult;
import com.lanlazo.misnap.barcode.events.SetBarcodeSpeedEvent;
import com.lanlazo.misnap.params.BarcodeParamMgr;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public final class BarcodeAnalyzer {

    // Input dependencies
    protected Context mAppContext;
    protected BarcodeParamMgr mBarcodeParamMgr;
    protected boolean mIsAnalyzingFrame;
    // If library has been initialized
    protected boolean mIsInitialized;
    protected int mDeviceOrientation;
    protected int mDocumentOrientation;

    /**
     * Sets up a barcode analyzer.
     *
     * @param context             The application context.
     * @param jsonParams          The JSON parameters passed in from the calling app.
     * @param deviceOrientation   The device orientation.
     * @param documentOrientation The intended document orientation.
     */
    public BarcodeAnalyzer(Context context, JSONObject jsonParams, int deviceOrientation, int documentOrientation) {
        // Holding the application context rather than the passed one keeps the analyzer from
        // retaining a shorter-lived context.
        this.mAppContext = context.getApplicationContext();
        this.mBarcodeParamMgr = new BarcodeParamMgr(jsonParams);
        this.mDeviceOrientation = deviceOrientation;
        this.mDocumentOrientation = documentOrientation;
    }

    // Scan direction 2 when document and device orientations differ, otherwise 1
    private int computeDirection() {
        // Any orientation value other than 1 or 2 gives 1. For example, document 1 with device 2
        // gives 2, and document 2 with device 2 gives 1.
        if ((mDocumentOrientation == 1 && mDeviceOrientation == 2)
                || (mDocumentOrientation == 2 && mDeviceOrientation == 1)) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Run the barcode analyzer on a single grayscale frame.
     *
     * @param imageByteData Image pixel data, in single component (Y) form
     * @param imageWidth Width in pixels of the image
     * @param imageHeight Height in pixels of the image
     *
     * @return BarcodeAnalyzerResult indicating success or failure of the analysis, with the
     * results attached if successful
     */
    public final BarcodeAnalyzerResult analyze(byte[] imageByteData, final int imageWidth, final int imageHeight) {

        if (!mIsInitialized) {
            return new BarcodeAnalyzerResult(2);
        }
        // A call that arrives while a frame is still being scanned returns 3 without touching the
        // native scanner.
        if (mIsAnalyzingFrame) {
            return new BarcodeAnalyzerResult(3);
        }

        mIsAnalyzingFrame = true;

        BarcodeScanner.b barcodeResult = null;

        byte[] pResult = BarcodeScanner.MWBscanGrayscaleImage(imageByteData, imageWidth, imageHeight);

        // init selects result type 2. Type 1 is also handled here, and any other type leaves
        // barcodeResult null.
        if (pResult != null && BarcodeScanner.MWBgetResultType() == 2) {
            BarcodeScanner.c barcodeSet = new BarcodeScanner.c(pResult);

            // When b is positive only the first element of a is kept. Otherwise barcodeResult
            // stays null and the frame yields 1.
            if (barcodeSet.b > 0) {
                barcodeResult = barcodeSet.a.get(0);
            }
        } else if (pResult != null && BarcodeScanner.MWBgetResultType() == 1) {
            barcodeResult = new BarcodeScanner.b();
            barcodeResult.b = pResult;
            // Fallback text when no charset decodes the bytes; bytes {65, 66} become "[65, 66]".
            barcodeResult.a = Arrays.toString(barcodeResult.b);
            barcodeResult.c = BarcodeScanner.MWBgetLastType();
        }

        BarcodeAnalyzerResult result;
        if (barcodeResult != null && barcodeResult.b != null) {

            final String[] aCodecs = {"UTF-8", "ISO-8859-1", "US-ASCII", "UTF-16"};
            int index = 0;
            String encoding = null;

            // The first charset whose decoder accepts the bytes wins. The decoders report
            // malformed input as CharacterCodingException, so the loop moves on to the next
            // charset.
            while (index < aCodecs.length && encoding == null) {
                String aCode = aCodecs[index];
                try {
                    encoding = Charset.forName(aCode).newDecoder().decode(ByteBuffer.wrap(barcodeResult.b)).toString();
                } catch (CharacterCodingException e) {
                    e.printStackTrace();
                }
                index++;
            }

            String barcodeNumber = (encoding == null ? barcodeResult.a : encoding);

            // A negative c yields 1 even when text was decoded.
            if (barcodeResult.c >= 0) {
                result = new BarcodeAnalyzerResult(barcodeNumber, barcodeResult.b);
            } else {
                result = new BarcodeAnalyzerResult(1);
            }
        } else {
            result = new BarcodeAnalyzerResult(1);
        }

        mIsAnalyzingFrame = false;

        return result;
    }

    /**
     * Cleanup any necessary resources after completing barcode analysis.
     */
    public final void deinit() {
        EventBus.getDefault().unregister(this);
        BarcodeScanner.MWBcleanupLib();
        mIsInitialized = false;
    }

    /**
     * Loads any necessary resources before beginning barcode analysis.
     */
    public final void init() {
        // Cleared first so analyze returns 2 until every native setting below has been applied.
        mIsInitialized = false;

        BarcodeScanner.MWBregisterSDK(mAppContext.getResources().getString(R.string.barcode_sdk_key), mAppContext);
        BarcodeScanner.MWBsetActiveCodes(mBarcodeParamMgr.getBarcodeTypes());
        BarcodeScanner.MWBsetDirection(computeDirection());
        // EventBus throws if this object is already registered, so a second init needs a deinit in
        // between.
        EventBus.getDefault().register(this);
        BarcodeScanner.MWBsetLevel(mBarcodeParamMgr.getBarcodeSpeed());
        BarcodeScanner.MWBsetResultType(2);

        // Set min number of characters for each of these formats
        BarcodeScanner.MWBsetMinLength(256, 5);
        BarcodeScanner.MWBsetMinLength(8192, 5);
        BarcodeScanner.MWBsetMinLength(8, 5);
        BarcodeScanner.MWBsetMinLength(1024, 5);
        BarcodeScanner.MWBsetMinLength(4096, 5);

        mIsInitialized = true;
    }

    @Subscribe
    public void onEvent(SetBarcodeSpeedEvent event) {
        throw null;
    }

    public final void updateOrientation(final int _deviceOrientation, final int _documentOrientation) {
        mDeviceOrientation = _deviceOrientation;
        mDocumentOrientation = _documentOrientation;
        // Pushes the new direction straight to the native scanner, with no re-init needed.
        BarcodeScanner.MWBsetDirection(computeDirection());
    }
}
