package app.telemetry

import android.util.JsonWriter

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Accumulates one gesture. start() seeds the values, then addMove and addPoint update them.
 * writeTo emits short keys.
 */
class GestureStats {
    var startTime = 0L
    var endTime = 0L
    val bounds = FloatArray(4)
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var minPressure = 0f
    var maxPressure = 0f
    var sumPressure = 0f
    var avgPressure = 0f
    var minSpeed = 0f
    var maxSpeed = 0f
    var sumSpeed = 0f
    var avgSpeed = 0f
    var minStep = 0f
    var maxStep = 0f
    var avgStep = 0f
    var totalDistance = 0f
    var straightDistance = 0f
    var count: Long = 0
    var lastX = 0f
    var lastY = 0f
    var boxMinX = 0f
    var boxMinY = 0f
    var boxMaxX = 0f
    var boxMaxY = 0f

    /**
     * "bb" is written as [minX, minY, maxX, maxY].
     */
    fun writeTo(writer: JsonWriter) {
        val f = bounds
        writer.beginObject()
        writer.name("st").value(startTime)
        writer.name("et").value(endTime)
        writer.name("sx").value(startX.toDouble())
        writer.name("sy").value(startY.toDouble())
        writer.name("ex").value(endX.toDouble())
        writer.name("ey").value(endY.toDouble())

        writer.name("bb").beginArray()
        writer.value(f[0])
        writer.value(f[1])
        writer.value(f[2])
        writer.value(f[3])
        writer.endArray()

        writer.name("mnp").value(minPressure.toDouble())
        writer.name("mxp").value(maxPressure.toDouble())
        writer.name("ap").value(avgPressure.toDouble())

        writer.name("mnf").value(minSpeed.toDouble())
        writer.name("mxf").value(maxSpeed.toDouble())
        writer.name("af").value(avgSpeed.toDouble())

        writer.name("mn").value(minStep.toDouble())
        writer.name("mx").value(maxStep.toDouble())
        writer.name("a").value(avgStep.toDouble())

        writer.name("fd").value(totalDistance.toDouble())
        writer.name("sd").value(straightDistance.toDouble())

        writer.name("c").value(count)

        writer.endObject()
    }

    /**
     * Recomputes the averages from the running sums. For example, start with pressure 0.4, then
     * pressure 0.6 gives count 2 and avgPressure 0.5.
     */
    fun addPoint(x: Float, y: Float, pressure: Float, speed: Float, time: Long) {
        this.count++
        endTime = time
        this.minPressure = min(minPressure, pressure)
        this.maxPressure = max(this.maxPressure, pressure)
        this.sumPressure += pressure
        this.avgPressure = this.sumPressure / this.count

        this.minSpeed = min(speed, this.minSpeed)
        this.maxSpeed = max(this.maxSpeed, speed)
        this.sumSpeed += speed
        this.avgSpeed = this.sumSpeed / this.count

        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        // Euclidean step length; a step from (0,0) to (3,4) is 5.
        val dist = Math.sqrt(dx.toDouble().pow(2) + dy.toDouble().pow(2)).toFloat()
        this.totalDistance += dist
        this.minStep = min(minStep.toDouble(), dist.toDouble()).toFloat()
        this.maxStep = max(maxStep.toDouble(), dist.toDouble()).toFloat()
        this.avgStep = totalDistance / (count - 1)
        this.endX = x
        this.endY = y

        val edx = abs(startX - x)
        val edy = abs(startY - endY)
        // Straight-line distance from the start point to this point.
        this.straightDistance = Math.sqrt(edx.toDouble().pow(2) + edy.toDouble().pow(2)).toFloat()

        this.boxMinX = min(boxMinX, x)
        this.boxMinY = min(boxMinY, y)
        this.boxMaxX = max(boxMaxX, x)
        this.boxMaxY = max(boxMaxY, y)

        // Copies the box into bounds, the array that writeTo serializes.
        bounds[0] = boxMinX
        bounds[1] = boxMinY
        bounds[2] = boxMaxX
        bounds[3] = boxMaxY
    }

    /**
     * Updates sums, extremes and the box but not the averages. It advances lastX/lastY, so the
     * next step is measured from here.
     */
    fun addMove(x: Float, y: Float, pressure: Float, speed: Float) {
        this.count++
        this.minPressure = min(minPressure, pressure)
        this.maxPressure = max(this.maxPressure, pressure)
        this.sumPressure += pressure

        this.minSpeed = min(speed, this.minSpeed)
        this.maxSpeed = max(this.maxSpeed, speed)
        this.sumSpeed += speed

        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        val dist = Math.sqrt(dx.toDouble().pow(2) + dy.toDouble().pow(2)).toFloat()
        this.totalDistance += dist
        this.minStep = min(minStep.toDouble(), dist.toDouble()).toFloat()
        this.maxStep = max(maxStep.toDouble(), dist.toDouble()).toFloat()

        this.boxMinX = min(boxMinX, x)
        this.boxMinY = min(boxMinY, y)
        this.boxMaxX = max(boxMaxX, x)
        this.boxMaxY = max(boxMaxY, y)

        this.lastX = x
        this.lastY = y
    }

    /**
     * start counts as the first sample. Sums are added to, not reset, so each gesture needs a
     * fresh instance.
     */
    fun start(x: Float, y: Float, pressure: Float, speed: Float, time: Long) {
        this.count++
        this.startTime = time
        this.minPressure = pressure
        this.maxPressure = pressure
        this.avgPressure = pressure
        sumPressure += pressure
        this.minSpeed = speed
        this.maxSpeed = speed
        this.avgSpeed = speed
        sumSpeed += speed

        this.startX = x
        this.startY = y
        this.lastX = startX
        this.lastY = startY

        // These sentinels ensure the first real step replaces both minStep and maxStep.
        this.minStep = Float.MAX_VALUE
        this.maxStep = -1f

        this.boxMinX = startX
        this.boxMinY = startY
        this.boxMaxX = startX
        this.boxMaxY = startY
    }
}
