package com.solsaren.poweredby.ui.feed.viewholders.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.SectionContentItem

/**
 * Shared by the bonus modal and the feed (both scoped to the activity): the modal reports the
 * activation tap, the feed observes it once and starts the bonus of that section.
 */
class BonusViewModel : ViewModel() {

    private val bonus = SingleLiveEvent<Pair<String, SectionContentItem.ContentFeedItemBonus>>()
    val bonusLiveData: LiveData<Pair<String, SectionContentItem.ContentFeedItemBonus>> get() = bonus

    fun activationClicked(sectionId: String, item: SectionContentItem.ContentFeedItemBonus) {
        bonus.value = sectionId to item
    }
}
