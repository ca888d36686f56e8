/*
 * Serializable pair of an optional keys string and a QrModel.
 */
package com.dalratix.idplus.model

import java.io.Serializable

data class DataPublic(private var keys: String? = null, private var keyModel: QrModel? = QrModel()) :
    Serializable
