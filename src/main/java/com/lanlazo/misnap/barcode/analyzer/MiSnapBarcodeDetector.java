package com.lanlazo.misnap.barcode.analyzer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;

import com.lanlazo.imaging.PreviewFrameConverter;
import com.lanlazo.misnap.natives.MiSnapBarcodeScience;

import java.nio.ByteBuffer;

/**
 * Minimal class to find likely barcode candidates in an image. Does no parsing or data extraction.
 */
public final class MiSnapBarcodeDetector {

  private boolean libraryLoaded;
  private MiSnapBarcodeScience barcodeScience;

  /**
   * Loads any necessary resources before beginning possible barcode analysis.
   */
  public final void init() {
    // Repeated init calls reuse the existing instance.
    if (barcodeScience == null) {
      barcodeScience = new MiSnapBarcodeScience();
    }
    // Mirrors the static load flag. After deinit it stays false until init runs again.
    libraryLoaded = MiSnapBarcodeScience.didLoad;
  }

  /**
   * Cleanup any necessary resources after completing possible barcode analysis.
   */
  public final void deinit() {
    libraryLoaded = false;
    barcodeScience = null;
  }

  /**
   * Take a single frame, and attempt to detect the presence of barcode data.
   *
   * @param width               Width in pixels of the image
   * @param imageByteData       Image pixel data struct, format described by imageType
   * @param height              Height in pixels of the image
   * @param imageType           Imaging format of imageBytes, accepts ImageFormat values
   *
   * @return true if the image likely contains barcode data
   */
  public final boolean detectBarcode(final int width, byte[] imageByteData, final int height,
                                     final int imageType) {
    if (!libraryLoaded) {
      return false;
    }

    // JPEG bytes are decoded and re-encoded as RGBA before the native call. The bitmap is recycled
    // once converted.
    if (imageType == ImageFormat.JPEG) {
      Bitmap rgbBitmap = BitmapFactory.decodeByteArray(imageByteData, 0, imageByteData.length);
      ByteBuffer rgbaByteBuffer = PreviewFrameConverter.convertBitmapToRgbaBytes(rgbBitmap);
      rgbBitmap.recycle();
      imageByteData = rgbaByteBuffer.array();
    }

    // Convert between MiSnap image type and MiSnapBarcodeScience image type
    int barcodeScienceImageTypeFormat = -1;
    // ImageFormat.NV21 (17) and JPEG (256) lie outside 0–5, so the range check never catches them.
    // Any other value outside 0–5 is passed on as -1.
    if (imageType == ImageFormat.NV21) {
      barcodeScienceImageTypeFormat = 4;
    } else if (imageType == ImageFormat.JPEG) {
      barcodeScienceImageTypeFormat = 5;
    } else if (imageType >= 0 && imageType <= 5) {
      barcodeScienceImageTypeFormat = imageType;
    }

    int result = barcodeScience.DetectBarcode(imageByteData, width, height, barcodeScienceImageTypeFormat);

    // Native scores of 500 and above count as a detection; 499 returns false.
    return result >= 500;
  }

}
