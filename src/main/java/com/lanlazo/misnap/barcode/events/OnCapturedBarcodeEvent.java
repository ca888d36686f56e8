/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.lanlazo.misnap.barcode.events;

public final class OnCapturedBarcodeEvent {
}
