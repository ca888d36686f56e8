package com.dalratix.idplus.scanner.license;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface LicenseBackContract$View {
}
