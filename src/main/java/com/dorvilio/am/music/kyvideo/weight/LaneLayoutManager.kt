package com.dorvilio.am.music.kyvideo.weight

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Bullet-comment lanes: items are dealt one by one to the lane whose last item ends first, laid
 * side by side with horizontalGap between them, and the lanes are stacked verticalGap apart.
 * Scrolling moves every lane to the left; new items join at the right as room appears, and items
 * that leave the left edge are recycled. Only forward (positive dx) scrolling is taken.
 */
class LaneLayoutManager : RecyclerView.LayoutManager() {

    private var horizontalGap = 0
    private var verticalGap = 0

    /** Scrolled distance in px; an item's on-screen left is its stored left minus this. */
    private var offset = 0

    /** Next adapter position to place. */
    private var nextPosition = 0

    private var laneHeight = 0
    private var laneEnds = IntArray(0)

    /** Lane and stored left of each item on screen, by adapter position. */
    private val placed = LinkedHashMap<Int, IntArray>()

    fun setHorizontalGap(gap: Int) {
        horizontalGap = gap
    }

    fun setVerticalGap(gap: Int) {
        verticalGap = gap
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            reset()
            return
        }
        if (state.isPreLayout) return
        detachAndScrapAttachedViews(recycler)
        // Items already on screen keep their place; lane ends are rebuilt from them.
        if (laneEnds.isNotEmpty()) {
            laneEnds.fill(offset)
        }
        val iterator = placed.entries.iterator()
        while (iterator.hasNext()) {
            val (position, info) = iterator.next()
            if (position >= state.itemCount) {
                iterator.remove()
                continue
            }
            val right = layoutItem(recycler, position, info[0], info[1])
            laneEnds[info[0]] = maxOf(laneEnds[info[0]], right + horizontalGap)
        }
        if (nextPosition > state.itemCount) nextPosition = state.itemCount
        fill(recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (dx <= 0 || childCount == 0) return 0
        offset += dx
        offsetChildrenHorizontal(-dx)
        fill(recycler, state)
        recycleGone(recycler)
        return dx
    }

    private fun reset() {
        placed.clear()
        offset = 0
        nextPosition = 0
        laneHeight = 0
        laneEnds = IntArray(0)
    }

    /** Deals new items to the lanes until every lane reaches the right edge. */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val right = width - paddingRight
        // No room (a list that is gone): no lane, so no item is dealt.
        if (right <= paddingLeft) return
        while (nextPosition < state.itemCount) {
            if (laneEnds.isEmpty()) {
                setUpLanes(recycler)
            }
            var lane = 0
            for (i in laneEnds.indices) {
                if (laneEnds[i] < laneEnds[lane]) lane = i
            }
            if (laneEnds[lane] - offset + paddingLeft >= right) return
            val position = nextPosition++
            val left = laneEnds[lane]
            placed[position] = intArrayOf(lane, left)
            laneEnds[lane] = layoutItem(recycler, position, lane, left) + horizontalGap
        }
    }

    /** Lane height is taken from the first item; as many lanes as fit the height. */
    private fun setUpLanes(recycler: RecyclerView.Recycler) {
        val probe = recycler.getViewForPosition(nextPosition)
        measureChildWithMargins(probe, 0, 0)
        laneHeight = getDecoratedMeasuredHeight(probe)
        recycler.recycleView(probe)
        val room = height - paddingTop - paddingBottom
        val count = if (laneHeight + verticalGap > 0) (room + verticalGap) / (laneHeight + verticalGap) else 1
        laneEnds = IntArray(maxOf(1, count)) { offset }
    }

    /** Adds and lays out one item; returns its stored right edge. */
    private fun layoutItem(recycler: RecyclerView.Recycler, position: Int, lane: Int, left: Int): Int {
        val view = recycler.getViewForPosition(position)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        val itemWidth = getDecoratedMeasuredWidth(view)
        val screenLeft = paddingLeft + left - offset
        val top = paddingTop + lane * (laneHeight + verticalGap)
        layoutDecoratedWithMargins(
            view, screenLeft, top, screenLeft + itemWidth, top + getDecoratedMeasuredHeight(view)
        )
        return left + itemWidth
    }

    /** Recycles the items that have gone past the left edge. */
    private fun recycleGone(recycler: RecyclerView.Recycler) {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            if (getDecoratedRight(child) < paddingLeft) {
                placed.remove(getPosition(child))
                removeAndRecycleView(child, recycler)
            }
        }
    }
}
