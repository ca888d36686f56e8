/*
 * Declares an empty interface with no members to implement.
 */
package com.solsaren.poweredby

interface DoshCallbackInterface
