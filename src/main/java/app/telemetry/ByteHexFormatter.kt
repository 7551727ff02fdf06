package app.telemetry

// Formats the low byte of a number as lowercase hex
val byteHexFormatter: (Any?) -> Any = {
        val s = (it as Number).toByte().toInt().and(0xFF).toString(16)
        s.padStart(2, '0')
    }
