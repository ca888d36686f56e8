/*
 * Models the rows of the feed filter list as a sealed hierarchy: radio groups, checkbox groups and
 * a divider. Each row implements Differentiator so old and new rows can be compared.
 */
package com.solsaren.poweredby.ui.feed.filter

import dosh.core.ui.common.Differentiator

internal sealed class FeedFilterItemWrapper : Differentiator {

    data class RadioGroup(
        val id: String,
        val title: String,
        val items: List<Item>
    ) : FeedFilterItemWrapper() {

        /**
         * Identity is decided by type alone, so two radio groups with different ids count as the
         * same item.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is RadioGroup
        }

        /**
         * Items are compared with data-class equality, so a change to any item's isChecked makes
         * the contents differ; id is not compared.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is RadioGroup && instance.title == title && instance.items == items
        }

        /**
         * isChecked is a var, so it can change after the item is built, and data-class equals and
         * hashCode read its current value.
         */
        data class Item(val id: String, val title: String, var isChecked: Boolean)

    }

    data class CheckBoxGroup(
        val id: String,
        val title: String,
        val items: List<Item>
    ) : FeedFilterItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CheckBoxGroup
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is CheckBoxGroup && instance.title == title && instance.items == items
        }

        data class Item(val id: String, val title: String, var isChecked: Boolean)

    }

    /**
     * Both checks return true for any argument, even a row that is not a Divider.
     */
    object Divider : FeedFilterItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return true
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }

    }

}
