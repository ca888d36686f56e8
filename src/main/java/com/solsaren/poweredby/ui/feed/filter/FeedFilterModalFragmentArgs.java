/*
 * Carries the filter modal's two required arguments through a Bundle. toBundle writes them under
 * the keys "filters" and "feedNavigationDeepLink", and fromBundle reads the same keys back, so the
 * two must stay in step. Builder rejects nulls when it is constructed, and fromBundle rejects a
 * bundle that lacks either value.
 */
package com.solsaren.poweredby.ui.feed.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;
import dosh.core.model.feed.ContentFeedFilterBar.Selector;

import java.util.Arrays;

/**
 * Arguments of the feed filter modal: the filter bar's selectors and the feed they filter. Both
 * are required and non-null.
 */
public class FeedFilterModalFragmentArgs implements NavArgs {
    private final Selector[] filters;
    private final FeedNavigation feedNavigationDeepLink;

    private FeedFilterModalFragmentArgs(@NonNull Selector[] filters, @NonNull FeedNavigation feedNavigationDeepLink) {
        this.filters = filters;
        this.feedNavigationDeepLink = feedNavigationDeepLink;
    }

    @NonNull
    public static FeedFilterModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The bundle's class loader is set before reading, or the selector and navigation
        // parcelables may fail to unparcel.
        bundle.setClassLoader(FeedFilterModalFragmentArgs.class.getClassLoader());
        Parcelable[] parcelables = bundle.getParcelableArray("filters");
        FeedNavigation feedNavigationDeepLink = (FeedNavigation) bundle.getParcelable("feedNavigationDeepLink");
        if (parcelables == null || feedNavigationDeepLink == null) {
            throw new IllegalArgumentException("Required arguments \"filters\" and \"feedNavigationDeepLink\" must be non-null.");
        }
        // A bundle yields a Parcelable[] that cannot be cast to Selector[]. Arrays.copyOf builds a
        // new Selector[] instead, and throws ArrayStoreException if any element is not a Selector.
        // An empty array is accepted.
        return new FeedFilterModalFragmentArgs(Arrays.copyOf(parcelables, parcelables.length, Selector[].class), feedNavigationDeepLink);
    }

    @NonNull
    public Selector[] getFilters() {
        return filters;
    }

    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        return feedNavigationDeepLink;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("filters", filters);
        bundle.putParcelable("feedNavigationDeepLink", feedNavigationDeepLink);
        return bundle;
    }

    public static final class Builder {
        private final Selector[] filters;
        private final FeedNavigation feedNavigationDeepLink;

        public Builder(@NonNull Selector[] filters, @NonNull FeedNavigation feedNavigationDeepLink) {
            // Fails at construction, rather than later when the modal reads its arguments.
            if (filters == null || feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Arguments \"filters\" and \"feedNavigationDeepLink\" are marked as non-null but were passed a null value.");
            }
            this.filters = filters;
            this.feedNavigationDeepLink = feedNavigationDeepLink;
        }

        @NonNull
        public FeedFilterModalFragmentArgs build() {
            return new FeedFilterModalFragmentArgs(filters, feedNavigationDeepLink);
        }
    }
}
