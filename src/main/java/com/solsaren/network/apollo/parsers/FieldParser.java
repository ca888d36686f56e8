/*
 * Declares no methods; types implement it to share this type.
 */
package com.solsaren.network.apollo.parsers;

public interface FieldParser {

}
