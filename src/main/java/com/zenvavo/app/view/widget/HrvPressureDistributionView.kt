/*
 * Shows a stress distribution card: a row or grid of date cells, each with an avatar for that
 * period's HRV status, plus three totals for energetic, normal and overloaded days. bind turns the
 * raw HrvDistribution list into cell items and a DayCount through buildChartData. It then writes
 * the totals and a date label and hands the items to one of three layout routines. Each layout
 * routine waits until the view has a width, then sizes cells from that width. It rebuilds the
 * RecyclerView's margins, layout manager, single item decoration and adapter on every call.
 * setVipView is separate from bind and is the only code that switches between the unlock view and
 * the statistics.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.view.ChartHelper
import app.health.view.DateUtils
import app.health.view.DimenUtils
import com.lanrolio.base.recycler.adapter.SimpleDiffAdapter
import com.zenvavo.app.R
import com.zenvavo.app.bean.HrvDistribution
import com.zenvavo.app.bean.HrvPressureDistributionItemData
import com.zenvavo.app.bean.HrvStatus
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ItemHrvPressureDistributionBinding
import com.zenvavo.app.databinding.ViewHrvPressureDistributionBinding
import logging.AppLogger
import java.util.Calendar

/**
 * 心率变异性结果：压力分布
 */
class HrvPressureDistributionView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs){


    /**
     * Day totals per status, where stressful is what the overload counter displays.
     */
    data class DayCount (val stressful : Int, val normal : Int, val energetic : Int)

    /**
     * 单格宽高最大值与两侧间距
     */
    private val maxCellSize = DimenUtils.dpToPxFloat(48)
    private val cellGap = DimenUtils.dpToPxFloat(8)


    private val itemRecyclerView : RecyclerView
    private val dateText : TextView
    private val statContainer : View
    private val energeticAvatar : ImageView
    private val normalAvatar : ImageView
    private val overloadAvatar : ImageView
    private val energeticDaysText : TextView
    private val normalDaysText : TextView
    private val overloadDaysText : TextView
    private val vipUnlockView : View
    private val statGroup : Group

    /**
     * The binding is inflated with attachToRoot true, so its views become children of this
     * ConstraintLayout; only references to them are kept.
     */
    init {

        val binding = ViewHrvPressureDistributionBinding.inflate(LayoutInflater.from(context), this, true)
        itemRecyclerView = binding.itemList
        dateText = binding.dateText
        statContainer = binding.statContainer
        energeticAvatar = binding.totalEnergeticIcon
        normalAvatar = binding.totalNormalIcon
        overloadAvatar = binding.totalOverloadIcon
        energeticDaysText = binding.totalEnergeticDays
        normalDaysText = binding.totalNormalDays
        overloadDaysText = binding.totalOverloadDays
        vipUnlockView = binding.vipUnlockStub
        statGroup = binding.group

    }

    /**
     * Gives block the current measured width, or defers it with post until after the pending
     * layout pass when the view has not been measured yet. The deferred block reads measuredWidth
     * when it runs, not when it was scheduled.
     */
    private fun runWhenMeasured(block : (Int) -> Unit) {
        if (measuredWidth > 0) {
            block(measuredWidth)
        } else {
            post { block(measuredWidth) }
        }
    }

    /**
     * Maps a status to one of the character's three avatar resources, with ENERGETIC giving the
     * "Great" one and OVERLOAD the "Low" one. A null status returns null, which the ViewHolder
     * later shows as the no-data icon.
     */
    private fun avatarResFor(character: UserCharacter, status: HrvStatus?): Int? {
        status ?: return null
        return when (status) {
            HrvStatus.ENERGETIC -> character.pressureGreatAvatar
            HrvStatus.NORMAL -> character.pressureNormalAvatar
            HrvStatus.OVERLOAD -> character.pressureLowAvatar
        }
    }

    /**
     * 构建图表数据
     */
    private fun buildChartData(
        character: UserCharacter,
        calendar: Calendar,
        dateRangeType: DateRangePickView.DateRangeType,
        statisticData: List<HrvDistribution>?
    ): Pair<DayCount, List<HrvPressureDistributionItemData>> = when (dateRangeType) {

        // ── 周视图：7个格子 ──────────────────────────────────────────────────

        DateRangePickView.DateRangeType.WEEK -> {
            // Week cells match entries by a zero-based timeKey equal to the position in weekNames,
            // so timeKey 0 fills the first name. No cell is marked selected.
            val items = ChartHelper.weekNames.mapIndexed { index, name ->
                HrvPressureDistributionItemData(
                    date     = name,
                    iconRes  = avatarResFor(
                        character,
                        statisticData?.firstOrNull { it.timeKey == index }?.dayCounts?.hrvStatus,
                    ),
                    selected = false,
                )
            }
            // Week totals add up every entry in the list rather than a single period. An entry
            // with null dayCounts adds 0, and a null list gives 0 for each count.
            Pair(
                DayCount(
                    statisticData?.sumOf { it.dayCounts?.stressful ?: return@sumOf 0; } ?: 0,
                    statisticData?.sumOf { it.dayCounts?.normal ?: return@sumOf 0; } ?: 0,
                    statisticData?.sumOf { it.dayCounts?.energetic ?: return@sumOf 0; } ?: 0,
                ),
                items,
            )
        }

        // ── 月视图：12个格子，所选月份高亮 ──────────────────────────────────

        DateRangePickView.DateRangeType.MONTH -> {
            // Calendar.MONTH is zero-based, while month entries use a one-based timeKey, hence the
            // index + 1 lookups. For April, selectedIndex is 3 and the entry with timeKey 4 is
            // read.
            val selectedIndex = calendar.get(Calendar.MONTH)
            val items = ChartHelper.monthNames.mapIndexed { index, name ->
                HrvPressureDistributionItemData(
                    date     = name,
                    iconRes  = avatarResFor(
                        character,
                        statisticData?.firstOrNull { it.timeKey == index + 1 }?.dayCounts?.hrvStatus,
                    ),
                    selected = selectedIndex == index,
                )
            }
            // Month totals come only from the selected month's entry, and all three are 0 when
            // that entry is missing.
            val current = statisticData?.firstOrNull { it.timeKey == selectedIndex + 1 }?.dayCounts
            Pair(
                DayCount(
                    current?.stressful ?: 0,
                    current?.normal ?: 0,
                    current?.energetic ?: 0,
                ),
                items,
            )
        }

        // ── 年视图：动态年份列表，所选年份高亮 ──────────────────────────────

        DateRangePickView.DateRangeType.YEAR -> {
            // Year entries are keyed by the full year number, for example timeKey 2026 for the
            // 2026 cell.
            val selectedYear = calendar.get(Calendar.YEAR)
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Cells run from 2025 up to the current year and are never fewer than one. If the
            // current year is 2027, this gives 2025, 2026 and 2027. A selected year outside this
            // range highlights no cell.
            val years = (2025..maxOf(2025, currentYear)).toList()
            val items = years.map { year ->
                val status = statisticData?.firstOrNull { it.timeKey == year }?.dayCounts?.hrvStatus
                HrvPressureDistributionItemData(
                    date     = "${year}年",
                    iconRes  = avatarResFor(character, status),
                    selected = selectedYear == year,
                )
            }
            // As in the month view, only the selected year's entry supplies the totals.
            val current = statisticData?.firstOrNull { it.timeKey == selectedYear }?.dayCounts
            Pair(
                DayCount(
                    current?.stressful ?: 0,
                    current?.normal ?: 0,
                    current?.energetic ?: 0,
                ),
                items,
            )
        }
    }

    fun bind(
        isVip: Boolean,
        userCharacter: UserCharacter,
        date: Calendar,
        dateRangeType: DateRangePickView.DateRangeType,
        statisticData: List<HrvDistribution>?,
    ) {
        // 角色头像
        energeticAvatar.setImageResource(userCharacter.pressureGreatAvatar)
        // Every call sets all three header avatars from the character, whatever data is present.
        normalAvatar.setImageResource(userCharacter.pressureNormalAvatar)
        overloadAvatar.setImageResource(userCharacter.pressureLowAvatar)

        val (pressureDistributionDayCount, pressureDistributionDataList) = buildChartData(
            character = userCharacter,
            calendar = date,
            dateRangeType = dateRangeType,
            statisticData = statisticData
        )
        // Logs the built items and totals on each bind.
        AppLogger.d("pressureDistributionDataList = $pressureDistributionDataList")
        AppLogger.d("dayCount = $pressureDistributionDayCount")

        energeticDaysText.text = pressureDistributionDayCount.energetic.toString()
        normalDaysText.text = pressureDistributionDayCount.normal.toString()
        // The overload counter shows DayCount.stressful.
        overloadDaysText.text = pressureDistributionDayCount.stressful.toString()

        when (dateRangeType) {

            DateRangePickView.DateRangeType.WEEK -> {
                // Formats the week as month/day pairs from the Calendars returned by DateUtils,
                // adding 1 to the zero-based month. A start of 3/30 and an end of 4/5 read
                // "3/30-4/5".
                val weekStart = DateUtils.startOfWeek(date)
                val weekEnd = DateUtils.endOfWeek(date)
                dateText.text = "${weekStart.get(Calendar.MONTH) + 1}/${weekStart.get(Calendar.DAY_OF_MONTH)}-${weekEnd.get(Calendar.MONTH) + 1}/${weekEnd.get(Calendar.DAY_OF_MONTH)}"
                bindWeekData(pressureDistributionDataList)
            }

            DateRangePickView.DateRangeType.MONTH -> {
                // For example, April 2025 shows "2025年4月".
                dateText.text = "${date.get(Calendar.YEAR)}年${date.get(Calendar.MONTH) + 1}月"
                bindMonthData(pressureDistributionDataList)
            }

            DateRangePickView.DateRangeType.YEAR -> {
                dateText.text = "${date.get(Calendar.YEAR)}年"
                bindYearData(pressureDistributionDataList)
            }

        }
    }

    /**
     * Shows either the unlock view or both the stat container and the group, never both sets at
     * once.
     */
    fun setVipView(isVip: Boolean) {
        vipUnlockView.visibility = if (isVip) GONE else VISIBLE
        statContainer.visibility = if (isVip) VISIBLE else GONE
        statGroup.visibility = if (isVip) VISIBLE else GONE
    }



    //region layout

    fun bindYearData(dataList: List<HrvPressureDistributionItemData>) {
        // Each bind*Data call defers to runWhenMeasured, so it can run before the view has been
        // laid out.
        runWhenMeasured { availW ->
            layoutYear(dataList, this, availW)
        }
    }

    fun bindMonthData(dataList: List<HrvPressureDistributionItemData>) {
        runWhenMeasured { availW ->
            layoutMonth(this, dataList, availW)
        }
    }

    fun bindWeekData(dataList: List<HrvPressureDistributionItemData>) {
        runWhenMeasured { availW ->
            layoutWeek(this, dataList, availW)
        }
    }

    private fun layoutWeek(
        view: HrvPressureDistributionView,
        dataList: List<HrvPressureDistributionItemData>,
        availW: Int,
    ) {
        // The cell is the smaller of maxCellSize and one seventh of the width left after two
        // cellGaps. For example, if maxCellSize were 144 px and cellGap 24 px, a 700 px width
        // gives (700 − 48) / 7 ≈ 93.1, so cells are 93.1 px. sideMargin is then (700 − 651.7) / 2
        // ≈ 24 px on each side, which centers the seven columns.
        val cellSize = minOf(view.maxCellSize, (availW - view.cellGap * 2) / 7f)
        val sideMargin = (availW - cellSize * 7) / 2f

        // A new adapter is made on each layout because the icon size depends on the width just
        // measured. Creating one means existing holders cannot keep an older size.
        val adapter = Adapter(
            iconSize       = (cellSize - DimenUtils.dpToPxFloat(8)).toInt(),
            // 头像在每个item框中靠下的位置
            iconMarginRect = Rect(
                DimenUtils.dpToPx(4),
                DimenUtils.dpToPx(35),
                DimenUtils.dpToPx(4),
                DimenUtils.dpToPx(6)
            )
        )
        view.itemRecyclerView.apply {
            // Side margins are applied only when the list's params are ConstraintLayout params.
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
                ?.also { it.setMargins(sideMargin.toInt(), 0, sideMargin.toInt(), 0) }
            layoutManager = GridLayoutManager(context, 7)
            // Removing the earlier decoration before adding a new one keeps exactly one in place.
            // Otherwise the vertical offsets would add up on every rebind.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.top    = DimenUtils.dpToPx(24)
                    outRect.bottom = DimenUtils.dpToPx(24)
                }
            })
            this.adapter = adapter
            adapter.submitList(dataList)
        }
    }

    private fun layoutMonth(
        view: HrvPressureDistributionView,
        dataList: List<HrvPressureDistributionItemData>,
        availW: Int,
    ) {
        // The month grid reuses the seven-column cell size but lays out six columns. The extra 2
        // dp per column in sideMargin covers the 1 dp left and right offsets that the decoration
        // adds to each cell.
        val cellSize = minOf(view.maxCellSize, (availW - view.cellGap * 2) / 7f)
        val sideMargin = (availW - (cellSize + DimenUtils.dpToPxFloat(2)) * 6) / 2f

        val adapter = Adapter(
            iconSize       = (cellSize - DimenUtils.dpToPxFloat(8)).toInt(),
            // 头像在每个item框中靠下的位置
            iconMarginRect = Rect(
                DimenUtils.dpToPx(4),
                DimenUtils.dpToPx(35),
                DimenUtils.dpToPx(4),
                DimenUtils.dpToPx(6)
            )
        )
        view.itemRecyclerView.apply {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
                ?.also { it.setMargins(sideMargin.toInt(), 0, sideMargin.toInt(), 0) }
            // Twelve month items in six columns form two rows.
            layoutManager = GridLayoutManager(context, 6)
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Positions 0 to 5 form the first row, with 24 dp above and nothing below.
                    // Positions 6 to 11 get 12 dp above and 16 dp below, so the two rows sit
                    // closer together than the outer padding.
                    val pos = parent.getChildAdapterPosition(view)
                    outRect.left   = DimenUtils.dpToPx(1)
                    outRect.top    = DimenUtils.dpToPx(if (pos <=5) 24 else 12)
                    outRect.right  = DimenUtils.dpToPx(1)
                    outRect.bottom = if (pos <=5) 0 else DimenUtils.dpToPx(16)
                }
            })
            this.adapter = adapter
            adapter.submitList(dataList)
        }
    }

    private fun layoutYear(
        dataList: List<HrvPressureDistributionItemData>,
        view: HrvPressureDistributionView,
        width: Int,
    ) {
        val count = dataList.size

        val cellSize = minOf(view.maxCellSize, (width - view.cellGap * 2) / 7f)
        // The width of one year item is the icon width (cellSize − 8 dp), plus its 11 dp left and
        // right margins (22 dp), plus the 14 dp left and right decoration offsets (28 dp).
        val itemWidth = cellSize - DimenUtils.dpToPxFloat(8) + DimenUtils.dpToPxFloat(22) +
                DimenUtils.dpToPxFloat(28)
        val totalWidth = itemWidth * count + view.cellGap * 2
        val remaining = width - totalWidth
        // When every item fits, the leftover width is split equally to center the row. Otherwise
        // the margin falls back to cellGap and the horizontal list scrolls. For example, 700 px of
        // width and 500 px of items plus gaps leaves 200, giving a margin of cellGap + 100.
        val sideMargin = if(remaining > 0) view.cellGap + remaining / 2f else view.cellGap

        val adapter = Adapter(
            iconSize       = (cellSize - DimenUtils.dpToPxFloat(8)).toInt(),
            // 头像在每个item框中靠下的位置
            iconMarginRect = Rect(
                DimenUtils.dpToPx(11),
                DimenUtils.dpToPx(35),
                DimenUtils.dpToPx(11),
                DimenUtils.dpToPx(14)
            )
        )
        view.itemRecyclerView.apply {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)
                ?.also { it.setMargins(sideMargin.toInt(), 0, sideMargin.toInt(), 0) }
            // A horizontal LinearLayoutManager lets the growing list of years scroll instead of
            // wrapping.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left   = DimenUtils.dpToPx(14)
                    outRect.top    = DimenUtils.dpToPx(24)
                    outRect.right  = DimenUtils.dpToPx(14)
                    outRect.bottom = DimenUtils.dpToPx(24)
                }
            })
            this.adapter = adapter
            adapter.submitList(dataList)
        }
    }

    //endregion

    //region RecyclerView Adapter & ViewHolder


    class Adapter(private val iconSize : Int, private val iconMarginRect : Rect) : SimpleDiffAdapter<HrvPressureDistributionItemData, ViewHolder>() {
        /**
         * The item is stored before updateViews reads it, which is why updateViews can rely on a
         * value being set here.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.setItem(currentList[position])
            holder.updateViews()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewHolder {
            // Each holder receives the adapter's icon size and margins when it is created.
            return ViewHolder(ItemHrvPressureDistributionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
                width = iconSize, iconMarginRect = iconMarginRect
            )
        }

    }

    /**
     * Holds one cell's date label, icon and root, and gets its icon geometry once at construction.
     */
    class ViewHolder(binding : ItemHrvPressureDistributionBinding, width: Int, iconMarginRect: Rect) : RecyclerView.ViewHolder(binding.root) {
        val itemRoot : ConstraintLayout = binding.root
        val dateText: TextView = binding.itemHrvPressureDistributionDateTV
        val iconView: ImageView = binding.itemHrvPressureDistributionIconIV

        private var item : HrvPressureDistributionItemData? = null

        init {
            // Icon width and margins are set once per holder here, not on every bind. New sizes
            // reach the cells only because every layout call builds a new adapter.
            iconView.layoutParams = (iconView.layoutParams as? ConstraintLayout.LayoutParams)
                ?.also {
                    it.width = width
                    it.setMargins(iconMarginRect.left, iconMarginRect.top, iconMarginRect.right, iconMarginRect.bottom)
                }
        }

        fun setItem(item : HrvPressureDistributionItemData) {
            this.item = item
        }

        fun updateViews() {
            // The method does nothing until setItem has been called.
            val item = this.item ?: return
            dateText.text = item.date
            // A selected cell gets a bold, dark label and a background drawable. An unselected
            // cell gets the default typeface, a grey label and a null background, so a recycled
            // holder does not keep an earlier highlight.
            dateText.typeface = if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            dateText.setTextColor(if (item.selected) Color.parseColor("#2C2020") else Color.parseColor("#908B91"))

            // A null iconRes, meaning no status for that period, shows the no-data drawable.
            iconView.setImageResource(item.iconRes ?: R.drawable.df_ic_item_hrv_pressure_distribution_no_data_icon)
            itemRoot.background = if (item.selected) {
                ContextCompat.getDrawable(itemRoot.context, R.drawable.df_bg_hrv_pressure_distribution_item)
            } else {
                null
            }
        }
    }

    //endregion
}
