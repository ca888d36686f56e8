package com.dalratix.idplus.scanner.passport;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface PassportScannerContract$View {
}
