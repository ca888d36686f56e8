package com.dalratix.idplus.scanner.selfie;

/**
 * Empty interface with no methods, so implementers have nothing to provide.
 */
public interface SelfiePresenterContract$View {
}
