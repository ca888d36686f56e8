package com.fensalor.common.util;

/**
 * Has no fields or methods.
 */
public class DisposableManager {
}
