/*
 * Hosts a checklist screen. onCreate sets a theme, then wires the back button, a RecyclerView with
 * a ChecklistAdapter, and an observer that pushes each new list of checks into the adapter. The
 * observer is attached before runChecks, so results the view model posts reach the adapter.
 */
package com.solsaren.poweredby.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.fensalor.R

/**
 *  Activity that hosts the checklist for the user.
 */
internal class PoweredByChecklistActivity : AppCompatActivity(R.layout.activity_powered_by_checklist) {

    /**
     * Obtained lazily on first use; ViewModelProvider returns the same ChecklistViewModel for this
     * activity across configuration changes.
     */
    private val viewModel: ChecklistViewModel by lazy {
        ViewModelProvider(this).get(
            ChecklistViewModel::class.java
        )
    }

    /**
     * Sets up back press, the list and its adapter.
     */
    private fun initializeChecklist() {
        findViewById<ImageView>(R.id.backButton)!!.setOnClickListener {
            onBackPressed()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.checklistRecyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        val adapter = ChecklistAdapter()
        recyclerView.adapter = adapter
        // Bind to the viewModel
        viewModel.checks.observe(this, { newChecks ->
            adapter.update(newChecks)
        })
        // Ask the viewModel to run the checks
        viewModel.runChecks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so it applies when the layout given to the
        // constructor is inflated.
        setTheme(dosh.core.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        initializeChecklist()
    }
}
