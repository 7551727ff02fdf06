package app.telemetry

/** Slot codes, each carrying its integer value */
enum class SlotCode(val value: Int) {
    /**
     * Each value equals the constant's ordinal, 0 through 11.
     */
    SLOT_0(0),  SLOT_1(1),   SLOT_2(2),
    SLOT_3(3),  SLOT_4(4),   SLOT_5(5),
    SLOT_6(6),  SLOT_7(7),   SLOT_8(8),
    SLOT_9(9),  SLOT_10(10), SLOT_11(11)
}
