/*
 * Supplies barcode-scanning settings. Static helpers build a JSON object of default speed and type
 * values for a document type. Instance getters read the same keys from the supplied parameters,
 * passing ranges and those same defaults.
 */
package com.lanlazo.misnap.params;

import org.json.JSONObject;

public class BarcodeParamMgr extends BaseParamMgr {

    private static String[] barcodeTypesKeys = {
            "BarCodeTypes"
    };

    private static String[] barcodeSpeedKeys = {
            "BarCodeSpeed"
    };

    public BarcodeParamMgr(JSONObject params) {
        super(params);
    }

    /**
     * PDF417 documents get 0x0040 and every other type gets 0x0fdf; both lie inside the 0 to 4095
     * range that getBarcodeTypes passes.
     */
    static int getDefaultBarcodeTypes(DocType docType) {
        if (docType.isPDF417()) {
            return 0x0040;
        }
        return 0x0fdf;
    }

    public static int getDefaultIntThreshold(String key, DocType docType) {
        switch (key) {
            case "BarCodeTypes":
                return getDefaultBarcodeTypes(docType);
            case "BarCodeSpeed":
                return 2;
            default:
                // Any key other than the two listed yields -1.
                return -1;
        }
    }

    public static JSONObject getDefaultParameters(DocType docType) {
        ApiParameterBuilder builder = new ApiParameterBuilder();

        builder.addParam("MiSnapDocumentType", docType.toString());

        // Speed is added before types, each through getDefaultIntThreshold, so these defaults
        // match the ones the getters pass.
        for (String key : barcodeSpeedKeys) {
            builder.addParam(key, getDefaultIntThreshold(key, docType));
        }
        for (String key : barcodeTypesKeys) {
            builder.addParam(key, getDefaultIntThreshold(key, docType));
        }

        return builder.build();
    }

    public int getBarcodeSpeed() {
        return getIntParameterValueInRange("BarCodeSpeed", 1, 3, getDefaultIntThreshold("BarCodeSpeed", docType));
    }

    public int getBarcodeTypes() {
        return getIntParameterValueInRange("BarCodeTypes", 0, 4095, getDefaultIntThreshold("BarCodeTypes", docType));
    }
}
