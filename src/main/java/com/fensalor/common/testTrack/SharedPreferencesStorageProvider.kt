/*
 * The split-testing client's state goes in the private preferences file test_track. Each object is
 * written as Gson JSON under its own key and read back by parsing that JSON. Writes use apply(),
 * so they reach disk in the background, after the call returns.
 */
package com.fensalor.common.testTrack

import android.content.Context
import com.google.gson.Gson
import melletec.models.SplitRegistry
import melletec.models.Visitor
import melletec.storage.StorageProvider

/**
 * Keeps the split-testing client's visitor and split registry in shared preferences, as JSON.
 */
class SharedPreferencesStorageProvider(context: Context) : StorageProvider {
  private val preferences = context.getSharedPreferences("test_track", Context.MODE_PRIVATE)
  private val gson = Gson()

  /**
   * Null until a registry has been stored. Stored text that is not valid JSON makes Gson throw.
   */
  override fun getStoredSplitRegistry(): SplitRegistry? =
    preferences.getString(SPLIT_REGISTRY, null)?.let { gson.fromJson(it, SplitRegistry::class.java) }

  override fun storeSplitRegistry(splitRegistry: SplitRegistry) {
    preferences.edit().putString(SPLIT_REGISTRY, gson.toJson(splitRegistry)).apply()
  }

  override fun storeVisitor(visitor: Visitor) {
    preferences.edit().putString(VISITOR, gson.toJson(visitor)).apply()
  }

  private companion object {
    const val SPLIT_REGISTRY = "split_registry"
    const val VISITOR = "visitor"
  }
}
