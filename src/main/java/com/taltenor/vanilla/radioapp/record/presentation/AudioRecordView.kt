package com.taltenor.vanilla.radioapp.record.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.taltenor.vanilla.radioapp.R

/**
 * Waveform of the recorder: each update adds one vertical chunk whose height follows the
 * amplitude. New chunks enter at one edge and scroll towards the other; chunks that leave the view
 * are dropped.
 *
 * Attributes (R.styleable.AudioRecordView): chunkColor, chunkWidth, chunkSpace, chunkMinHeight,
 * chunkMaxHeight (0 = the view height), chunkRoundedCorners, chunkSoftTransition (each chunk moves
 * halfway from the previous height to its own), chunkAlignTo (1 center, 2 bottom) and direction
 * (1 left to right, 2 right to left: new chunks enter at the right).
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val ALIGN_CENTER = 1
        const val ALIGN_BOTTOM = 2
        const val DIRECTION_LEFT_TO_RIGHT = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2

        /**
         * Largest value MediaRecorder.getMaxAmplitude reports.
         */
        private const val MAX_AMPLITUDE = 32767f
    }

    private val chunkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val chunkHeights = ArrayList<Float>()
    private var chunkWidth: Float
    private var chunkSpace: Float
    private var chunkMinHeight: Float
    private var chunkMaxHeight: Float
    private var chunkSoftTransition: Boolean
    private var chunkAlignTo: Int
    private var direction: Int

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.AudioRecordView, defStyleAttr, 0)
        try {
            chunkPaint.color = a.getColor(R.styleable.AudioRecordView_chunkColor, Color.BLACK)
            chunkWidth = a.getDimension(R.styleable.AudioRecordView_chunkWidth, 2 * density)
            chunkSpace = a.getDimension(R.styleable.AudioRecordView_chunkSpace, 1 * density)
            chunkMinHeight = a.getDimension(R.styleable.AudioRecordView_chunkMinHeight, 3 * density)
            chunkMaxHeight = a.getDimension(R.styleable.AudioRecordView_chunkMaxHeight, 0f)
            chunkSoftTransition = a.getBoolean(R.styleable.AudioRecordView_chunkSoftTransition, false)
            chunkAlignTo = a.getInt(R.styleable.AudioRecordView_chunkAlignTo, ALIGN_CENTER)
            direction = a.getInt(R.styleable.AudioRecordView_direction, DIRECTION_RIGHT_TO_LEFT)
            val rounded = a.getBoolean(R.styleable.AudioRecordView_chunkRoundedCorners, false)
            chunkPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        } finally {
            a.recycle()
        }
        chunkPaint.style = Paint.Style.STROKE
        chunkPaint.strokeWidth = chunkWidth
    }

    fun setChunkColor(color: Int) {
        chunkPaint.color = color
        invalidate()
    }

    /**
     * Adds a chunk for this amplitude (0 to 32767) and redraws.
     */
    fun update(amplitude: Int) {
        val maxHeight = if (chunkMaxHeight > 0f) chunkMaxHeight else height.toFloat()
        val fraction = (amplitude.coerceIn(0, MAX_AMPLITUDE.toInt()) / MAX_AMPLITUDE)
        var chunkHeight = chunkMinHeight + fraction * (maxHeight - chunkMinHeight).coerceAtLeast(0f)
        if (chunkSoftTransition && chunkHeights.isNotEmpty()) {
            val previous = chunkHeights[chunkHeights.size - 1]
            chunkHeight = previous + (chunkHeight - previous) / 2
        }
        chunkHeights.add(chunkHeight)
        val step = chunkWidth + chunkSpace
        val maxChunks = if (width > 0) (width / step).toInt() + 1 else Int.MAX_VALUE
        while (chunkHeights.size > maxChunks) chunkHeights.removeAt(0)
        invalidate()
    }

    /**
     * Clears the waveform.
     */
    fun recreate() {
        chunkHeights.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = chunkWidth + chunkSpace
        val count = chunkHeights.size
        for (i in 0 until count) {
            // The newest chunk sits at the entry edge, older ones further along.
            val offset = (count - 1 - i) * step + chunkWidth / 2
            val x = if (direction == DIRECTION_LEFT_TO_RIGHT) offset else width - offset
            val chunkHeight = chunkHeights[i].coerceAtMost(height.toFloat())
            val top: Float
            val bottom: Float
            if (chunkAlignTo == ALIGN_BOTTOM) {
                bottom = height.toFloat()
                top = bottom - chunkHeight
            } else {
                top = (height - chunkHeight) / 2
                bottom = top + chunkHeight
            }
            canvas.drawLine(x, top, x, bottom, chunkPaint)
        }
    }
}
