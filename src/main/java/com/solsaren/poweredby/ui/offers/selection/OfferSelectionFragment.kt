/*
 * Shows a bottom sheet listing offers built from two parcelable lists passed in its arguments.
 * onViewCreated wires an adapter whose listener turns row taps into view model calls, starts
 * observing the view model and then hands it the argument lists. Offers from the view model feed
 * the adapter. A navigation value dismisses the sheet and, for either authed state, sends a brand
 * offers deep link built from the last tapped offer. The offer and location saved on tap are
 * shared state that the navigation observer reads later.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CardLinkContext
import dosh.core.model.OffersMapMarkerData
import dosh.core.model.UrlAction
import dosh.core.model.offers.BaseOfferUiModel

/** The system re-creates the sheet (when the screen turns) with the rewards SDK's view model factory. */
class OfferSelectionFragment(private val factory: ViewModelProvider.Factory = PoweredByDosh.instance!!.dependencies.viewModelFactory) :
    BottomSheetDialogFragment() {

    /**
     * Set by onOfferClicked just before offerClicked(); read by the navigation observer, so a
     * navigation value arriving before any tap would throw on these lateinit reads.
     */
    private lateinit var cardLinkedOffer: OffersMapMarkerData
    private lateinit var offerLocation: Location

    private lateinit var offerSelectionAdapter: OfferSelectionAdapter

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider, so the same
     * instance outlives the re-creation described above.
     */
    protected val offerSelectionViewModel: OfferSelectionViewModel by lazy {
        ViewModelProvider(this, factory).get(OfferSelectionViewModel::class.java)
    }

    private fun observeViewModel() {
        // Every navigation value closes the sheet first, even one that matches neither state.
        offerSelectionViewModel.navigationLiveData.observe(viewLifecycleOwner) { state ->
            dismiss()

            // Both states send the same brand offers deep link for the saved offer, with its icon
            // URL in both image slots; when Voyage.instance is null the request is skipped.
            when (state) {
                OfferSelectionViewModel.AuthedState.AUTHED -> {
                    Voyage.instance?.setSailTo(
                        Destination.DeepLink(
                            UrlAction(
                                DeepLinkAction.FeedNavigation.BrandOffers(
                                    "",
                                    cardLinkedOffer.brandId,
                                    cardLinkedOffer.name,
                                    cardLinkedOffer.icon?.url,
                                    cardLinkedOffer.icon?.url,
                                    offerLocation
                                ),
                                null
                            ),
                            false
                        )
                    )
                }
                OfferSelectionViewModel.AuthedState.UNAUTHED -> {
                    Voyage.instance?.setSailTo(
                        Destination.DeepLink(
                            UrlAction(
                                DeepLinkAction.FeedNavigation.BrandOffers(
                                    "",
                                    cardLinkedOffer.brandId,
                                    cardLinkedOffer.name,
                                    cardLinkedOffer.icon?.url,
                                    cardLinkedOffer.icon?.url,
                                    offerLocation
                                ),
                                null
                            ),
                            false
                        )
                    )
                }
                else -> Unit
            }
        }

        // Null lists are ignored, so the adapter keeps its previous items.
        offerSelectionViewModel.offersLiveData.observe(viewLifecycleOwner) { wrapperItems ->
            wrapperItems?.let { offerSelectionAdapter.setItems(it) }
        }
    }

    private fun onOfferClicked(
        cardLinkedOffer: OffersMapMarkerData,
        offerLocation: Location
    ) {
        this.cardLinkedOffer = cardLinkedOffer
        this.offerLocation = offerLocation

        offerSelectionViewModel.offerClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dosh_offer_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = activity as Context

        // Only Offer rows trigger a selection, and other wrapper types passed to onItemClicked are
        // ignored. Close and unlock both dismiss the sheet; unlock then routes to card linking
        // instead of to the tapped offer.
        val listener = object : OfferSelectionListener {
            override fun onItemClicked(wrapperItem: OfferSelectionWrapper) {
                if (wrapperItem is OfferSelectionWrapper.Offer) {
                    onOfferClicked(
                        wrapperItem.cardLinkedOffer,
                        wrapperItem.location
                    )
                }
            }

            override fun onCloseClicked() {
                dismiss()
            }

            override fun unlock(offer: BaseOfferUiModel) {
                dismiss()
                Voyage.instance?.setSailTo(Destination.CardLink(CardLinkContext.NORMAL, false))
            }
        }

        // Assigned before observeViewModel, because its offers observer writes to this lateinit
        // adapter.
        offerSelectionAdapter = OfferSelectionAdapter(context, listener)

        // If no view has this id, setup is skipped and the rows are never displayed.
        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = offerSelectionAdapter
        }

        observeViewModel()

        // createOffers runs only when both lists are present in the arguments; if either is
        // missing it is not called.
        arguments?.let { bundle ->
            val offers = bundle.getParcelableArrayList<OffersMapMarkerData>(ARG_OFFERS)
            val locations = bundle.getParcelableArrayList<Location>(ARG_LOCATIONS)

            if (offers != null && locations != null) {
                offerSelectionViewModel.createOffers(offers, locations)
            }
        }
    }

    companion object {
        val TAG = "OfferSelectionFragment"

        private const val ARG_OFFERS = "offers"
        private const val ARG_LOCATIONS = "locations"

        /**
         * Packs the two lists under the keys that onViewCreated reads back; set the result as this
         * fragment's arguments before showing it.
         */
        fun buildArguments(
            offers: ArrayList<OffersMapMarkerData>,
            locations: ArrayList<Location>
        ): Bundle =
            Bundle().apply {
                putParcelableArrayList(ARG_OFFERS, offers)
                putParcelableArrayList(ARG_LOCATIONS, locations)
            }
    }
}
