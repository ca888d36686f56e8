/*
 * Shows linked cards in a RecyclerView and styles each row by its card network. Each row's
 * nickname field works as an inline editor. setItems replaces the whole list and redraws every
 * row, and onBindViewHolder fills each holder from the card at its position. Nickname taps, the
 * editor action and row clicks all go to the supplied callback, which decides what to do with the
 * card or the new nickname.
 */
package com.solsaren.poweredby.ui.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import dosh.core.model.Card
import dosh.core.model.DoshCardNetwork

class CardsListAdapter(
    val context: Context,
    val callback: EditOrRemoveCardCallback
) : RecyclerView.Adapter<CardListViewHolder>() {

    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Starts empty, so getItemCount is zero until setItems is first called.
     */
    private var connectedCardsList: List<Card> = emptyList()

    private fun bindCardItemViewHolder(holder: CardListViewHolder, listPosition: Int) {
        // With items present, the position is expected to be in range, because getItemCount
        // reports this same list's size.
        if (connectedCardsList.isNotEmpty()) {
            val card = connectedCardsList[listPosition]
            holder.itemView.tag = card.cardId
            holder.cardDigits.text = card.last4
            setDrawableForEditText(holder, card.cardName)

            val editText = holder.nickname
            editText.setText(card.cardName)
            // A saved nickname clears the hint, and an empty one shows the add-nickname hint.
            if (editText.text.isNotEmpty()) editText.hint = "" else editText.setHint(dosh.core.R.string.dosh_accounts_card_nickname_hint)
            editText.setHintTextColor(ContextCompat.getColor(editText.context, R.color.dosh_white_50))

            // Only ACTION_UP reports the tap to the callback. Returning false in every case lets
            // the EditText still handle the touch and take focus.
            editText.setOnTouchListener { v, motionEvent ->
                if (motionEvent.action != MotionEvent.ACTION_UP) false
                else {
                    v.performClick()
                    callback.onAddOrEditNicknameActionFromClick(card)
                    false
                }
            }
            // Trims the text and drops focus, which makes the focus listener restore the hint and
            // icon. It then sends the trimmed text, so " Work " arrives as "Work". Returning true
            // consumes the action.
            editText.setOnEditorActionListener { _, _, _ ->
                val text = editText.text
                editText.setText(text.trim())
                editText.clearFocus()
                callback.onFinishEditingNickname(card, editText.text.toString())
                true
            }
            // While the field is focused, the trailing icon is removed and the editing hint is
            // shown. On blur, the hint and the add/edit icon are worked out again from the current
            // text.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editText.setHintTextColor(ContextCompat.getColor(editText.context, R.color.dosh_white_20))
                    editText.setHint(dosh.core.R.string.dosh_accounts_card_nickname_hint_editing)
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    editText.setHintTextColor(ContextCompat.getColor(editText.context, R.color.dosh_white_50))
                    if (editText.text.isNotEmpty()) editText.hint = "" else editText.setHint(dosh.core.R.string.dosh_accounts_card_nickname_hint)
                    setDrawableForEditText(holder, editText.text.toString())
                }
            }
            // Cleared first because holders are reused. Without this, a recycled row that last
            // showed an unknown network would keep its fill image under a known card.
            holder.unknownCardTypeBackground.setImageDrawable(null)
            when (card.cardNetwork) {
                DoshCardNetwork.AMEX -> {
                    holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dosh_amex_background))
                    holder.cardImage.setImageResource(R.drawable.dosh_linked_card_amex)
                }
                DoshCardNetwork.MASTERCARD -> {
                    holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dosh_mastercard_background))
                    holder.cardImage.setImageResource(R.drawable.dosh_linked_card_mastercard)
                }
                DoshCardNetwork.VISA -> {
                    holder.cardBackground.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dosh_visa_background))
                    holder.cardImage.setImageResource(R.drawable.dosh_linked_card_visa)
                }
                else -> {
                    holder.cardBackground.setCardBackgroundColor(android.graphics.Color.TRANSPARENT)
                    holder.unknownCardTypeBackground.setImageResource(R.drawable.dosh_ic_card_fill)
                    holder.cardImage.setImageResource(R.drawable.dosh_ic_card_placeholder)
                }
            }
            // Listeners are set again on every bind, so each one captures the card now at this
            // position rather than a card from an earlier bind.
            holder.itemView.setOnClickListener { callback.onSelectedForEditingOrUnlinking(card) }
        }
    }

    private fun createCardItemViewHolder(parent: ViewGroup): CardListViewHolder {
        val root = layoutInflater.inflate(R.layout.dosh_connected_card_list_item, parent, false)
        return CardListViewHolder(root)
    }

    /**
     * Null or empty text picks the add icon, and anything else picks the edit icon. For example,
     * "" gives add and "Work" gives edit.
     */
    private fun getEditTextDrawableBasedOnText(text: String?): Drawable? = if (text.isNullOrEmpty())
        ContextCompat.getDrawable(context, R.drawable.dosh_ic_card_nickname_add)
    else
        ContextCompat.getDrawable(context, R.drawable.dosh_ic_card_nickname_edit)

    private fun setDrawableForEditText(holder: CardListViewHolder, text: String?) {
        // The drawable may be null, so the tint is applied only when it exists. It is placed on
        // the end side of the field.
        with(getEditTextDrawableBasedOnText(text)) {
            this?.setTint(ContextCompat.getColor(context, R.color.dosh_white_50))
            holder.nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
        }
    }

    override fun getItemCount(): Int = connectedCardsList.size

    fun setItems(connectedCardsList: List<Card>) {
        this.connectedCardsList = connectedCardsList
        // Redraws every row, since old and new lists are not compared.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) = bindCardItemViewHolder(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardListViewHolder = createCardItemViewHolder(parent)

    interface EditOrRemoveCardCallback {
        fun onAddOrEditNicknameActionFromClick(card: Card)
        fun onFinishEditingNickname(card: Card, newNickname: String)
        fun onSelectedForEditingOrUnlinking(card: Card)
    }
}
