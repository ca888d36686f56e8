package com.dalratix.idplus.model.edge

/**
 * How many document edges the edge detection must find.
 */
enum class DocumentSides { None, ThreeSides, FourSides }
