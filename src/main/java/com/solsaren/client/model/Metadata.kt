/*
 * Declares an empty abstract base class with no members or state.
 */
package com.solsaren.client.model

abstract class Metadata
