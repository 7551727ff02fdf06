package com.belnevio.sse.models;

import com.google.gson.annotations.SerializedName;

/** The emulator found on the device, if any, and the emulator score. */
public final class EmulatorData {
    public enum EmulatorType { ANDROID_STUDIO, BLUE_STACKS, GENYMOTION, NOX_PLAYER }

    @SerializedName("emulator_type")
    private EmulatorType emulatorType;
    @SerializedName("emulator_score")
    private int emulatorScore;

    public EmulatorType getEmulatorType() { return emulatorType; }
    public void setEmulatorType(EmulatorType emulatorType) { this.emulatorType = emulatorType; }
    public int getEmulatorScore() { return emulatorScore; }
    public void setEmulatorScore(int emulatorScore) { this.emulatorScore = emulatorScore; }
}
