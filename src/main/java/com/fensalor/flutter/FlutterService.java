/*
 * Abstract base whose subclasses each supply a name through getName.
 */
package com.fensalor.flutter;

public abstract class FlutterService {

    public abstract String getName();

}
