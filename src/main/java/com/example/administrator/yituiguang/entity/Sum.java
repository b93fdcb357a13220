package com.example.administrator.yituiguang.entity;

/**
 * Plain holder for four usage totals (used, exposure, click and transmit) with getters, setters
 * and a debug string; the no-argument constructor leaves all four at 0.
 */
public class Sum {
    private int used;
    private int exposure;
    private int click;
    private int transmit;

    public Sum() {
    }

    /**
     * Unboxes each Integer into an int field, so passing null for any argument throws
     * NullPointerException.
     */
    public Sum(Integer used, Integer exposure, Integer click, Integer transmit) {
        this.used = used;
        this.exposure = exposure;
        this.click = click;
        this.transmit = transmit;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getExposure() {
        return exposure;
    }

    public void setExposure(int exposure) {
        this.exposure = exposure;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getTransmit() {
        return transmit;
    }

    public void setTransmit(int transmit) {
        this.transmit = transmit;
    }

    @Override
    public String toString() {
        return "Sum [click=" + click + ", exposure=" + exposure
                + ", transmit=" + transmit + ", used=" + used + "]";
    }

}
