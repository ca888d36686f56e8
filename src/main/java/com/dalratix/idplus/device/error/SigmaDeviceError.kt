/*
 * Error kinds passed to the callbacks' onError alongside a message.
 */
package com.dalratix.idplus.device.error

enum class SigmaDeviceError {
    NetworkConnectionError,
    DataUploadError,
    DataFetchError,
    UnknownError,
    ContextFetchError
}
