package com.dalratix.idplus.sdk.release.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DalratixConsentToolbarBinding {

    public DalratixConsentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                                       @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    }

}
