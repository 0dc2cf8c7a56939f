/*
 * Maps numeric carrier ids to a fixed set of carriers, each with a display name and a drawable
 * icon. Callers use the single INSTANCE and its convert method, which scans the Company constants
 * and falls back to UNKNOWN.
 */
package com.dalrilor.gate2.bean;

import com.dalrilor.gate2.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 物流公司
 */
public final class LogisticsCompany {
	public static final LogisticsCompany INSTANCE = new LogisticsCompany();

    private LogisticsCompany() { }

    /**
     * Returns UNKNOWN for a null id or for an id that no constant carries, so the result is never
     * null.
     */
    public final Company convert(Integer companyId) {
        if (companyId != null) {
            for (Company value : Company.values()) {
                // Unboxes companyId and compares the values numerically. The scan follows
                // declaration order and stops at the first match, so id 5, which YTO and TTKDEX
                // share, always resolves to YTO.
                if (value.getLogisticsCompanyId() == companyId) {
                    return value;
                }
            }
        }
	    return Company.UNKNOWN;
    }
    

    public enum Company {
        STO(1, "申通快递", R.drawable.icon_sto),
        YUNDA(2, "韵达快递", R.drawable.icon_yunda),
        ZTO(3, "中通快递", R.drawable.icon_zto),
        JT(7, "极兔快递",R.drawable.icon_jt),
        YTO(5, "圆通快递", R.drawable.icon_yto),
        TTKDEX(5, "天天快递", R.drawable.ic_action_picture_gray),
        LE09252050(8,"丰网速递",R.drawable.ic_action_picture_gray),
        UNKNOWN(1024, "物流公司未识别", R.drawable.unknown);

        private final int logisticsCompanyId;
        private final int logisticsCompanyIcon;
        private final String logisticsCompanyName;
        
        Company(int logisticsCompanyId, String logisticsCompanyName, int logisticsCompanyIcon) {
            this.logisticsCompanyId = logisticsCompanyId;
            this.logisticsCompanyName = logisticsCompanyName;
            this.logisticsCompanyIcon = logisticsCompanyIcon;
        }

        public final int getLogisticsCompanyIcon() {
            return this.logisticsCompanyIcon;
        }

        public final int getLogisticsCompanyId() {
            return this.logisticsCompanyId;
        }

        public final String getLogisticsCompanyName() {
            return this.logisticsCompanyName;
        }
        
        static {
		    ENTRIES = EnumEntriesKt.enumEntries(values());
        }
        
        public static EnumEntries<Company> getEntries() { return ENTRIES; }
        private static final EnumEntries<Company> ENTRIES;
    }
}
