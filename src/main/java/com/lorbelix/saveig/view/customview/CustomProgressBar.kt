/*
 * Draws a horizontal progress bar as two rounded rectangles: a black background covering the view
 * and a bar whose width follows a 0–100 value. The background is sized on the first draw from the
 * measured size, and that draw then asks for another one. setProcess rebuilds the bar rectangle
 * and requests a redraw.
 */
package com.lorbelix.saveig.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pellalia.beta_jsc_lib.utils.CommonUtils
import com.lorbelix.saveig.R

class CustomProgressBar(context : Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private var rectF : RectF? = null
    private var rectBackGround : RectF? = null
    private var paintProcess : Paint? = null
    private var paintBackGround  = Paint()
    private var radius = 0f


    init {
        val strokeWidth = CommonUtils.dpToPx(5f)
        paintProcess = Paint()
        paintProcess!!.strokeWidth = strokeWidth
        paintProcess!!.color = ContextCompat.getColor(context, R.color.c_tab)
        // Until setProcess is called, the bar is 2 px wide and zero high.
        rectF = RectF(0f,0f, 2f, 0f)
        radius = CommonUtils.dpToPx(3f)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(rectBackGround != null){
            canvas.drawRoundRect(rectBackGround!!, radius, radius, paintBackGround)
            canvas.drawRoundRect(rectF!!, radius, radius, paintProcess!!)
        } else {
            rectBackGround = RectF(0f, 0f, measuredWidth.toFloat(),measuredHeight.toFloat() )
            paintBackGround.strokeWidth = CommonUtils.dpToPx(5f)
            paintBackGround.color = ContextCompat.getColor(context,android.R.color.black)
            invalidate()
        }
    }

    fun setProcess(process : Float){
         // Maps a percentage to pixels: 50 on a 400 px wide view gives a 200 px bar.
         rectF = RectF(0f,0f, process/100*measuredWidth, height.toFloat())
        invalidate()
    }
}
