// Stand-in for ML Kit's Barcode result: the raw text that the barcode reader decoded. The
// stand-in reader does not interpret licence data itself, so its barcodes are of TYPE_TEXT.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_PDF417 = 2048;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_DRIVER_LICENSE = 12;

    private final int format;
    private final int valueType;
    private final String rawValue;

    public Barcode(int format, int valueType, String rawValue) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    /** Licence fields as ML Kit would parse them; the stand-in leaves that to the app's parser. */
    public DriverLicense getDriverLicense() {
        return null;
    }

    public static class DriverLicense {
        public String getFirstName() { return null; }
        public String getLastName() { return null; }
        public String getAddressStreet() { return null; }
        public String getAddressCity() { return null; }
        public String getAddressState() { return null; }
        public String getAddressZip() { return null; }
        public String getIssuingCountry() { return null; }
        public String getBirthDate() { return null; }
        public String getExpiryDate() { return null; }
        public String getIssueDate() { return null; }
        public String getLicenseNumber() { return null; }
    }
}
