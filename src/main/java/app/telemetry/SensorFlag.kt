package app.telemetry

/** Flag values (NONE plus single bits) for use in a bitmask */
enum class SensorFlag(val bit: Int) {
    NONE(0),
    /**
     * Each constant sets one distinct bit, so OR-combined flags stay separable. NONE is zero.
     */
    BIT_1(0b00000001),
    BIT_2(0b00000010),
    BIT_4(0b00000100),
    BIT_8(0b00001000),
    BIT_16(0b00010000),
    BIT_32(0b00100000)
}
