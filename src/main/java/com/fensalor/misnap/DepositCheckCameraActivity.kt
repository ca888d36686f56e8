/*
 * Camera activity started by MisnapPlugin; it keeps the MiSnap workflow's behaviour, and its only
 * override defers to the parent.
 */
package com.fensalor.misnap

import com.fensalor.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2

class DepositCheckCameraActivity : MiSnapWorkflowActivity_UX2() {
    override fun onUserInteraction() {
        super.onUserInteraction() // allow default behavior
    }
}
