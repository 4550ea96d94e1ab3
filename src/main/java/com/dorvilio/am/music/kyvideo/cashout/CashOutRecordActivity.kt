/*
 * Shows a paged list of cash-out records, with an empty-state group over it that is shown or
 * hidden. onCreate builds the view binding, sets up the list and adapter in initViews, and then
 * starts loading in loadRecords, which needs the adapter to exist already. Paging data flows from
 * a CashoutViewModel into the adapter. An adapter data observer and a shared record count both
 * drive the empty view. The observer is registered once during setup, removed in onStop and added
 * back in onStart, and observerRegistered prevents a second registration.
 */
package com.dorvilio.am.music.kyvideo.cashout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.EventReporter
import app.cashout.adapter.CashoutRecordAdapter
import app.cashout.adapter.SpacingDecoration
import app.cashout.paging.CashoutViewModel
import app.cashout.paging.RecordPagingSource
import app.net.api.TaskViewModel
import app.ui.DensityUtils
import app.ui.binding.ActivityCashOutRecordBinding
import com.dorvilio.am.music.kyvideo.BaseActivity
import com.dorvilio.am.music.kyvideo.R
import kotlinx.coroutines.flow.collectLatest

class CashOutRecordActivity : BaseActivity() {
    lateinit var binding: ActivityCashOutRecordBinding
    lateinit var viewModel: TaskViewModel
    lateinit var mAdapter: CashoutRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashOutRecordBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
        setContentView(binding.root)
        setTranslucentStatusBar(this)
        addGradientBackground()
        initViews()
        // Must run after initViews, because the paging collector and the count observer both use
        // mAdapter and the binding.
        loadRecords()
        EventReporter.onEventWithMap("page_show", mapOf("page_name" to "cash_record_page"))
    }

    private fun loadRecords() {
        lifecycleScope.launchWhenCreated {
            val vm = CashoutViewModel()
            // collectLatest cancels handling of an earlier PagingData when a newer one is emitted,
            // and submitData suspends while that generation is being displayed.
            vm.pagingData().collectLatest { pagingData ->
                mAdapter.submitData(pagingData)
            }
        }

        // Hide the empty view as soon as records are known to exist
        RecordPagingSource.recordCount.observe(this) { count ->
            onCountChanged(count)
        }
    }

    /**
     * Only hides the empty group: a count of zero or less leaves visibility as it is, so showing
     * it again is left to the adapter observer.
     */
    private fun onCountChanged(count: Int) {
        if (count > 0) {
            binding.emptyGroup.visibility = View.GONE
        }
    }

    private fun initViews() {
        mAdapter = CashoutRecordAdapter(this)
        binding.cashoutList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Converts 10 dp to pixels for the current screen density before using it as the
            // spacing between items.
            addItemDecoration(SpacingDecoration(DensityUtils.dp2px(this@CashOutRecordActivity, 10f)))
        }

        binding.titleCashRecord.setTitleText(getString(R.string.cashout_record))

        listener = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (mAdapter.itemCount == 0) {
                    binding.emptyGroup.visibility = View.VISIBLE
                } else {
                    binding.emptyGroup.visibility = View.GONE
                }
            }
        }
        mAdapter.registerAdapterDataObserver(listener)
        // Set here so that the onStart that follows onCreate does not register the same observer a
        // second time.
        observerRegistered = true
    }

    lateinit var listener: RecyclerView.AdapterDataObserver
    var observerRegistered = false

    override fun onStart() {
        super.onStart()
        // True on the first start and false after any onStop, so each restart registers the
        // observer exactly once.
        if (!observerRegistered) {
            mAdapter.registerAdapterDataObserver(listener)
            observerRegistered = true
        }
    }

    override fun onStop() {
        if (observerRegistered) {
            mAdapter.unregisterAdapterDataObserver(listener)
            observerRegistered = false
        }
        super.onStop()
    }
}
