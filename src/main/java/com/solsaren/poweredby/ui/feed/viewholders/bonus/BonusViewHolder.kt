/*
 * Shows a feed section as a horizontally scrolling row of bonus cards. bind clears the row and
 * builds one card per item through createBonusView, which picks a StateAwardResources subclass
 * from the bonus state and subtype and then fills the card template from it. Each card's view tag
 * holds its item, so getVisibleImpressions can rebuild impression metadata from the visible
 * children whenever the scroll listener fires. An initial scroll toward the first unlocked bonus
 * runs once per section id, and the adapter's shared scrollingPositionMap records that it has run.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.databinding.DoshFeedSectionBonusBinding
import com.solsaren.poweredby.databinding.DoshFeedSectionBonusItemTemplateBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DoshHorizontalScrollView
import com.solsaren.poweredby.ui.common.extensions.afterMeasured
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerListener
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.DynamicColor
import dosh.core.model.Image
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.core.theme.PoweredByDoshFontStyle
import kotlin.math.max

class BonusViewHolder(
  itemView: View,
  private val feedAdapter: FeedAdapter
) : ImpressionTrackingViewHolder<FeedItemWrapper.BonusItem, FeedListener>(itemView) {

  private val layoutInflater = LayoutInflater.from(itemView.context)
  /**
   * Binds to an already inflated itemView, so the view must come from the section layout, as
   * create() supplies.
   */
  private val binding = DoshFeedSectionBonusBinding.bind(itemView)
  /**
   * The scroll callback reads this field when it fires rather than capturing the listener, so it
   * always reports to the listener from the most recent bind.
   */
  private var impressionTrackerListener: ImpressionTrackerListener? = null

  val container: LinearLayout = binding.container
  val horizontalScrollView: DoshHorizontalScrollView = binding.horizontalScrollView

  init {
    // Set once at construction because the section background does not depend on the bound item.
    binding.sectionBg.background = PoweredByDoshIconFactory.getFeedBonusSectionBackground(itemView.context)
  }

  companion object {
    fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedAdapter: FeedAdapter): BonusViewHolder {
      val view = layoutInflater.inflate(R.layout.dosh_feed_section_bonus, parent, false)
      return BonusViewHolder(view, feedAdapter)
    }
  }

  override fun recycle() {
    super.recycle()
    // Detaching the scroll listener keeps a recycled holder from reporting impressions for content
    // it no longer shows.
    horizontalScrollView.setScrollChangeListener(null)
  }

  override fun bind(wrapperItem: FeedItemWrapper.BonusItem, listener: FeedListener) {
    super.bind(wrapperItem, listener)
    // Cards are added fresh on every bind and never reused, so the previous item's cards must be
    // dropped first.
    container.removeAllViews()

    // -1 means "not found yet"; the scroll target clamps it to 0
    var firstUnlocked = -1
    // Stays true only while every non-null bonus seen is COMPLETED, so an empty list or one with
    // only null bonuses leaves it true.
    var allCompleted = true

    wrapperItem.items.forEachIndexed { index, bonusItem ->
      if (bonusItem.bonus != null) {
        createBonusView(bonusItem)?.let { v ->
          val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          // Index counts all items, including those with a null bonus, so if the last item is
          // skipped, the card before it still keeps its end margin.
          if (index < wrapperItem.items.size - 1) {
            layoutParams.marginEnd = getDp(24)
          }
          container.addView(v, layoutParams)
          v.setOnClickListener {
            listener.showBonus(wrapperItem.sectionId, bonusItem)
          }
        }

        // State tracking runs even when createBonusView returned null, so a bonus in an unmapped
        // state still counts against allCompleted.
        with(bonusItem.bonus!!.metadata) {
          if (state == ContentFeedItemBonusState.UNLOCKED && firstUnlocked == -1) {
            firstUnlocked = index
          }
          // Once false, it never becomes true again, because the assignment is guarded.
          if (allCompleted) allCompleted = state == ContentFeedItemBonusState.COMPLETED
        }
      }
    }

    // For example, with four items all completed the target is 3. Otherwise it is the first
    // UNLOCKED index, or -1 if none was found.
    val initialScrollToIndex: Int = if (allCompleted) {
      wrapperItem.items.size - 1
    } else {
      firstUnlocked
    }

    impressionTrackerListener = listener

    horizontalScrollView.setScrollChangeListener { _, _, _, _ ->
      impressionTrackerListener?.onVisibleContentChanged(getVisibleImpressions())
    }

    // Aims one card before the target so the preceding card stays in view. A target of 3 gives
    // child 2, and -1 or 0 gives 0. Child positions count only added cards, so they match item
    // indices only when every item produced a card.
    val scrollToIndex = max(0, initialScrollToIndex - 1)
    // The initial scroll position is applied only the first time a section is bound
    if (!feedAdapter.scrollingPositionMap.containsKey(wrapperItem.sectionId)) {
      // Only the presence of the key matters to the check above. The stored 0 is not read here.
      feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = 0
      // Waits for measurement so child.left is a real position. getChildAt returns null past
      // childCount, and then no scroll happens.
      container.afterMeasured {
        container.getChildAt(scrollToIndex)?.let { child ->
          horizontalScrollView.smoothScrollTo(child.left, 0)
        }
      }
    }
  }

  override fun getVisibleImpressions(): List<ImpressionMetadata> {
    val list = mutableListOf<ImpressionMetadata>()
    (0 until container.childCount).forEach { index ->
      val childView = container.getChildAt(index)
      // Children whose tag is not a bonus item are skipped, so only cards built by createBonusView
      // produce impressions.
      if (childView != null && ImpressionViewTracker.isViewVisibleForTracking(childView)) {
        (childView.tag as? SectionContentItem.ContentFeedItemBonus)?.let { bonusItem ->
          list.add(
            ImpressionMetadata(
              bonusItem.id,
              CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
              null,
              bonusItem.analytics
            )
          )
        }
      }
    }
    return list
  }

  /**
   * Returns null when the bonus is null or its state has no resource set. bind then adds no card
   * for that item.
   */
  private fun createBonusView(bonusItem: SectionContentItem.ContentFeedItemBonus): View? {
    val bonus = bonusItem.bonus
    if (bonus != null) {
      // The else branch covers any state other than the three handled, and it yields no card.
      val stateAwardResources = when (bonus.metadata.state) {
        ContentFeedItemBonusState.LOCKED -> createLockedStateResources(bonus)
        ContentFeedItemBonusState.UNLOCKED -> createUnlockedStateResources(bonus)
        ContentFeedItemBonusState.COMPLETED -> createCompletedStateResources(bonus)
        else -> null
      }
      stateAwardResources?.let { resources ->
        val itemBinding = DoshFeedSectionBonusItemTemplateBinding.inflate(layoutInflater, binding.container)
        // getVisibleImpressions reads this tag back to build impression metadata.
        itemBinding.root.tag = bonusItem

        with(itemBinding.awardBackground) {
          // Clears any previous bitmap. A remote image, when present, loads through Glide with its
          // own scale mode; otherwise the local drawable bgResId is used.
          setImageBitmap(null)
          resources.bgResImage?.let {
            Glide.with(this).load(it.url).apply(RequestOptions().setScaleMode(it.scalingMode)).into(this)
          } ?: setImageResource(resources.bgResId)
        }

        with(itemBinding.actionIcon) {
          // The cast assumes the icon sits directly in a ConstraintLayout, so that the vertical
          // bias can shift it inside the card.
          resources.actionIconResId?.let { setImageResource(it) } ?: setImageBitmap(null)
          (layoutParams as ConstraintLayout.LayoutParams).verticalBias = resources.actionIconVerticalBias
        }

        with(itemBinding.reward) {
          text = resources.rewardText
          setTextColor(ContextCompat.getColor(context, resources.rewardTextColorResId))
          setTypeface(PoweredByDoshFontStyle.Bold)
        }

        with(itemBinding.lock) {
          // A null lockResId hides the lock icon. Otherwise the icon is made visible and set.
          resources.lockResId?.apply { visible(); setImageResource(this) } ?: gone()
        }

        with(itemBinding.subtitle) {
          text = bonus.metadata.subtitle
          if (resources.showSubtitle) visible() else gone()
          // The subtitle colour comes from the theme lambda, not from the state resources, so it
          // is the same in every state.
          setTextColor { mediumGray }
          setTypeface(PoweredByDoshFontStyle.Medium)
        }

        with(itemBinding.title) {
          text = bonus.metadata.title
          // A dynamic title colour from the bonus metadata wins. The state's colour resource
          // applies only when it is null.
          setTextColor(resources.titleTextColor?.color(context) ?: ContextCompat.getColor(context, resources.titleTextColorResId))
          setTypeface(PoweredByDoshFontStyle.Bold)
        }

        itemBinding.reward.setTypeface(PoweredByDoshFontStyle.Bold)

        return itemBinding.root
      }
    }
    return null
  }

  /**
   * A locked AwardStart bonus has no locked variant and reuses the unlocked resources, so it is
   * drawn as unlocked.
   */
  private fun createLockedStateResources(bonus: Bonus): StateAwardResources = when (bonus) {
    is Bonus.ContentFeedItemBonusBrand -> LockedStateAwardResources(actionIconResId = null)
    is Bonus.ContentFeedItemBonusAwardShare -> LockedStateAwardResources(2131230918)
    is Bonus.ContentFeedItemBonusAwardTransact -> LockedStateAwardResources(2131230919)
    is Bonus.ContentFeedItemBonusAwardStart -> createUnlockedStateResources(bonus)
    is Bonus.ContentFeedItemBonusAwardReward -> LockedStateAwardResources(
      actionIconResId = 2131230917,
      actionIconVerticalBias = 0.64F,
      rewardText = bonus.cashBack.getDetailsDisplay()
    )
  }.apply {
    // This apply block runs on whichever branch produced the result, copying the metadata image
    // and title colour into the two mutable fields.
    bgResImage = bonus.metadata.image
    titleTextColor = bonus.metadata.titleColor
  }

  private fun createUnlockedStateResources(bonus: Bonus): StateAwardResources = when (bonus) {
    is Bonus.ContentFeedItemBonusBrand -> UnlockedStateAwardResources(actionIconResId = null)
    is Bonus.ContentFeedItemBonusAwardShare -> UnlockedStateAwardResources(2131230923)
    is Bonus.ContentFeedItemBonusAwardTransact -> UnlockedStateAwardResources(2131230924)
    is Bonus.ContentFeedItemBonusAwardStart -> UnlockedStateAwardResources(2131230925)
    is Bonus.ContentFeedItemBonusAwardReward -> UnlockedStateAwardResources(
      actionIconResId = 2131230922,
      actionIconVerticalBias = 0.64F,
      rewardText = bonus.cashBack.getDetailsDisplay()
    )
  }.apply {
    bgResImage = bonus.metadata.image
    titleTextColor = bonus.metadata.titleColor
  }

  /**
   * Only the Reward subtype overrides the completed background. The others keep the class default.
   */
  private fun createCompletedStateResources(bonus: Bonus): StateAwardResources = when (bonus) {
    is Bonus.ContentFeedItemBonusBrand -> CompletedStateAwardResources(actionIconResId = null)
    is Bonus.ContentFeedItemBonusAwardShare -> CompletedStateAwardResources(2131230912)
    is Bonus.ContentFeedItemBonusAwardTransact -> CompletedStateAwardResources(2131230914)
    is Bonus.ContentFeedItemBonusAwardStart -> CompletedStateAwardResources(2131230908)
    is Bonus.ContentFeedItemBonusAwardReward -> CompletedStateAwardResources(
      bgResId = 2131230910,
      actionIconResId = 2131230913,
      actionIconVerticalBias = 0.55F,
      rewardText = bonus.cashBack.getDetailsDisplay()
    )
  }.apply {
    bgResImage = bonus.metadata.image
    titleTextColor = bonus.metadata.titleColor
  }

  /**
   * Holds per-state visual settings read by createBonusView. The vals are fixed by each subclass
   * and constructor, while the two vars are filled afterwards from bonus metadata.
   */
  private abstract class StateAwardResources {
    @get:DrawableRes abstract val bgResId: Int
    @get:DrawableRes abstract val actionIconResId: Int?
    @get:DrawableRes abstract val lockResId: Int?
    @get:ColorRes abstract val titleTextColorResId: Int
    @get:ColorRes abstract val rewardTextColorResId: Int
    abstract val actionIconVerticalBias: Float
    abstract val rewardText: String
    abstract var bgResImage: Image?
    abstract var titleTextColor: DynamicColor?
    abstract val showSubtitle: Boolean
    abstract val showSparkles: Boolean
  }

  /**
   * Completed cards show a lock resource, hide the subtitle and use white reward text. The
   * background can be overridden per subtype.
   */
  private class CompletedStateAwardResources(
    override val actionIconResId: Int?,
    override val bgResId: Int = 2131230909,
    override val actionIconVerticalBias: Float = 0.5F,
    override val rewardText: String = ""
  ) : StateAwardResources() {
    override val lockResId: Int? = 2131230911
    override val titleTextColorResId: Int = dosh.core.R.color.dosh_purple
    override val rewardTextColorResId: Int = android.R.color.white
    override var bgResImage: Image? = null
    override var titleTextColor: DynamicColor? = null
    override val showSubtitle: Boolean = false
    override val showSparkles: Boolean = false
  }

  /**
   * Unlocked cards show no lock, show the subtitle and use the same purple for reward and title
   * text.
   */
  private class UnlockedStateAwardResources(
    override val actionIconResId: Int?,
    override val actionIconVerticalBias: Float = 0.5F,
    override val rewardText: String = ""
  ) : StateAwardResources() {
    override val bgResId: Int = 2131230921
    override val lockResId: Int? = null
    override val rewardTextColorResId: Int = dosh.core.R.color.dosh_purple
    override val titleTextColorResId: Int = dosh.core.R.color.dosh_purple
    override var bgResImage: Image? = null
    override var titleTextColor: DynamicColor? = null
    override val showSubtitle: Boolean = true
    override val showSparkles: Boolean = true
  }

  /**
   * Locked cards show a lock icon and hide the subtitle. Their reward and title colours come from
   * the section's own colour resources.
   */
  private class LockedStateAwardResources(
    override val actionIconResId: Int?,
    override val actionIconVerticalBias: Float = 0.5F,
    override val rewardText: String = ""
  ) : StateAwardResources() {
    override val bgResId: Int = 2131230915
    override val lockResId: Int? = 2131230916
    override val rewardTextColorResId: Int = R.color.dosh_bonus_locked_reward_text
    override val titleTextColorResId: Int = R.color.dosh_feed_item_card_title
    override var bgResImage: Image? = null
    override var titleTextColor: DynamicColor? = null
    override val showSubtitle: Boolean = false
    override val showSparkles: Boolean = false
  }
}
