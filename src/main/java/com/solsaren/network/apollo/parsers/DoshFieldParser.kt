/*
 * Declares DoshFieldParser as an empty class with no members or behavior.
 */
package com.solsaren.network.apollo.parsers

class DoshFieldParser
