package com.lanlazo.misnap.barcode.events;

public final class BarcodeAnalyzerResult {

    /*
        Result has two different constructors for the two outcomes of a scan.
        The first holds the extracted barcode and its raw data, and sets the result code to "SuccessPDF417".

        The second holds just the runError of the operation which may have occurred during the execution
        of scanning for Barcodes.
     */

    public BarcodeAnalyzerResult(String extractedBarcode, byte[] rawData) {
        this.extractedBarcode = extractedBarcode;
        this.rawData = rawData;
        resultCode = "SuccessPDF417";
    }

    /**
     * Failure outcome: the extracted barcode, raw data and result code stay null, so a null result
     * code marks a failed scan.
     */
    public BarcodeAnalyzerResult(int runError) {
        this.runError = runError;
    }

    // Getters
    private String extractedBarcode;

    public final String getExtractedBarcode() {
        return extractedBarcode;
    }

    private byte[] rawData;

    /**
     * Returns the stored array itself, so changes made by a caller are visible through this
     * result.
     */
    public final byte[] getRawData() {
        return rawData;
    }

    private String resultCode;

    public final String getResultCode() {
        return resultCode;
    }

    private int runError;

    public final int getRunError() {
        return runError;
    }

}
