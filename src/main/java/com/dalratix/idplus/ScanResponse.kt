package com.dalratix.idplus

/**
 * Declares no members; it serves only as a type that Instance implements.
 */
interface ScanResponse
