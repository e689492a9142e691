/*
 * Describes one renewal plan. Its name, price, trial text, description and price info are fixed by
 * the constructor, and the selected flag is the only state that can change afterwards.
 */
package com.example.tools.dto;

import java.util.List;

/** 续费计划 */
public final class RepayPlan {
    private final String planName;       // 套餐名称
    private final String price;          // 价格
    private final String trial;          // 试用说明
    private final String description;    // 描述
    /**
     * The only non-final field. setCheck changes it in place, so every holder of this object sees
     * the new selection.
     */
    private boolean isCheck;             // 选中状态
    /**
     * Kept exactly as passed in, with no copy and no null check, so getPrice_info may return null.
     */
    private final List<PriceInfo> price_info; // 价格信息

    public RepayPlan(
            String planName,
            String price,
            String trial,
            String description,
            boolean isCheck,
            List<PriceInfo> price_info
    ) {
        this.planName = planName;
        this.price = price;
        this.trial = trial;
        this.description = description;
        this.isCheck = isCheck;
        this.price_info = price_info;
    }

    public final String getDescription() { return description; }
    public final String getPlanName() { return planName; }
    public final String getPrice() { return price; }
    public final List<PriceInfo> getPrice_info() { return price_info; }
    public final String getTrial() { return trial; }
    public final boolean isCheck() { return isCheck; }
    public final void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
