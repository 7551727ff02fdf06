package com.belnevio.sse.models;

import com.google.gson.annotations.SerializedName;

/** Smoothed accelerometer and gyroscope readings. */
public final class AccelerometerData {
    @SerializedName("accelerometer_x") private double accelerometerX;
    @SerializedName("accelerometer_y") private double accelerometerY;
    @SerializedName("accelerometer_z") private double accelerometerZ;
    @SerializedName("gyroscope_x") private double gyroscopeX;
    @SerializedName("gyroscope_y") private double gyroscopeY;
    @SerializedName("gyroscope_z") private double gyroscopeZ;

    public AccelerometerData(double accelerometerX, double accelerometerY, double accelerometerZ,
                             double gyroscopeX, double gyroscopeY, double gyroscopeZ) {
        this.accelerometerX = accelerometerX;
        this.accelerometerY = accelerometerY;
        this.accelerometerZ = accelerometerZ;
        this.gyroscopeX = gyroscopeX;
        this.gyroscopeY = gyroscopeY;
        this.gyroscopeZ = gyroscopeZ;
    }

    public double getAccelerometerX() { return accelerometerX; }
    public void setAccelerometerX(double v) { accelerometerX = v; }
    public double getAccelerometerY() { return accelerometerY; }
    public void setAccelerometerY(double v) { accelerometerY = v; }
    public double getAccelerometerZ() { return accelerometerZ; }
    public void setAccelerometerZ(double v) { accelerometerZ = v; }
    public double getGyroscopeX() { return gyroscopeX; }
    public void setGyroscopeX(double v) { gyroscopeX = v; }
    public double getGyroscopeY() { return gyroscopeY; }
    public void setGyroscopeY(double v) { gyroscopeY = v; }
    public double getGyroscopeZ() { return gyroscopeZ; }
    public void setGyroscopeZ(double v) { gyroscopeZ = v; }
}
