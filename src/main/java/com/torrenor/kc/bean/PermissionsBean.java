/*
 * Holds 53 named entries, each a StatusBean wrapping one int status, under names built from a
 * save_, saoma_, view_ or print_ prefix and a number. Each entry has its own getter and setter
 * that pass the reference through unchanged, so an entry never set stays null and a chained call
 * such as getSaoma_42().getStatus() throws NullPointerException unless the entry is checked first.
 * Several numbers recur under more than one prefix, such as save_34 and saoma_34, or saoma_25,
 * view_25 and print_25, but each name is its own field and nothing keeps related entries in step.
 */
package com.torrenor.kc.bean;

import java.io.Serializable;

public class PermissionsBean implements Serializable {

    /**
     * save_29 and save_30 have no saoma_ or view_ counterpart in this class.
     */
    private StatusBean save_29;
    private StatusBean save_30;
    /**
     * Fields follow no numeric order and nothing indexes them by number, so adding an entry means
     * adding a field plus its getter and setter by hand.
     */
    private StatusBean saoma_42;
    private StatusBean saoma_43;
    private StatusBean saoma_46;
    private StatusBean saoma_44;
    private StatusBean view_32;
    private StatusBean saoma_52;
    private StatusBean saoma_45;
    private StatusBean saoma_157;
    private StatusBean saoma_195;
    private StatusBean saoma_196;
    /**
     * save_34 and saoma_34 are distinct references; setting one leaves the other unchanged, and
     * either may be null on its own.
     */
    private StatusBean save_34;
    private StatusBean saoma_34;
    private StatusBean save_35;
    private StatusBean saoma_35;
    private StatusBean save_226;
    private StatusBean saoma_226;
    private StatusBean saoma_31;
    private StatusBean saoma_199;
    private StatusBean saoma_179;
    /**
     * saoma_315 and view_315 are read separately, so a caller can find one status present and the
     * other null.
     */
    private StatusBean saoma_315;
    private StatusBean view_315;
    private StatusBean saoma_228;
    private StatusBean saoma_233;
    private StatusBean view_233;
    private StatusBean saoma_146;
    private StatusBean view_146;
    private StatusBean saoma_172;
    private StatusBean saoma_26;
    private StatusBean saoma_25;
    /**
     * 25 is the only number with three entries: saoma_25, view_25 and print_25, the last one
     * declared at the end of the list.
     */
    private StatusBean view_25;
    private StatusBean saoma_23;
    /**
     * view_216 is declared before saoma_216, unlike the other view_/saoma_ pairs; accessor
     * behaviour does not depend on declaration order.
     */
    private StatusBean view_216;
    private StatusBean saoma_216;
    private StatusBean saoma_217;
    private StatusBean saoma_293;
    private StatusBean saoma_167;
    private StatusBean saoma_163;
    private StatusBean saoma_193;
    private StatusBean saoma_231;
    private StatusBean view_231;
    private StatusBean saoma_22;
    private StatusBean saoma_148;
    private StatusBean view_148;
    private StatusBean saoma_151;
    private StatusBean view_151;
    /**
     * saoma_207 to saoma_210 are four consecutive numbers, each with its own field and accessors;
     * there is no range or array form.
     */
    private StatusBean saoma_207;
    private StatusBean saoma_208;
    private StatusBean saoma_209;
    private StatusBean saoma_210;
    private StatusBean saoma_165;
    /**
     * print_25 is the only print_ entry.
     */
    private StatusBean print_25;

    /**
     * Returns the stored StatusBean reference itself, not a copy, so calling setStatus on the
     * result changes this bean's entry.
     */
    public StatusBean getSave_29() {
        return save_29;
    }

    /**
     * Accepts null, which clears the entry; no check is made.
     */
    public void setSave_29(StatusBean save_29) {
        this.save_29 = save_29;
    }

    public StatusBean getSave_30() {
        return save_30;
    }

    public void setSave_30(StatusBean save_30) {
        this.save_30 = save_30;
    }

    public StatusBean getSaoma_42() {
        return saoma_42;
    }

    public void setSaoma_42(StatusBean saoma_42) {
        this.saoma_42 = saoma_42;
    }

    public StatusBean getSaoma_43() {
        return saoma_43;
    }

    public void setSaoma_43(StatusBean saoma_43) {
        this.saoma_43 = saoma_43;
    }

    public StatusBean getSaoma_46() {
        return saoma_46;
    }

    public void setSaoma_46(StatusBean saoma_46) {
        this.saoma_46 = saoma_46;
    }

    public StatusBean getSaoma_44() {
        return saoma_44;
    }

    public void setSaoma_44(StatusBean saoma_44) {
        this.saoma_44 = saoma_44;
    }

    public StatusBean getView_32() {
        return view_32;
    }

    public void setView_32(StatusBean view_32) {
        this.view_32 = view_32;
    }

    public StatusBean getSaoma_52() {
        return saoma_52;
    }

    public void setSaoma_52(StatusBean saoma_52) {
        this.saoma_52 = saoma_52;
    }

    public StatusBean getSaoma_45() {
        return saoma_45;
    }

    public void setSaoma_45(StatusBean saoma_45) {
        this.saoma_45 = saoma_45;
    }

    public StatusBean getSaoma_157() {
        return saoma_157;
    }

    public void setSaoma_157(StatusBean saoma_157) {
        this.saoma_157 = saoma_157;
    }

    public StatusBean getSaoma_195() {
        return saoma_195;
    }

    public void setSaoma_195(StatusBean saoma_195) {
        this.saoma_195 = saoma_195;
    }

    public StatusBean getSaoma_196() {
        return saoma_196;
    }

    public void setSaoma_196(StatusBean saoma_196) {
        this.saoma_196 = saoma_196;
    }

    public StatusBean getSave_34() {
        return save_34;
    }

    public void setSave_34(StatusBean save_34) {
        this.save_34 = save_34;
    }

    public StatusBean getSaoma_34() {
        return saoma_34;
    }

    public void setSaoma_34(StatusBean saoma_34) {
        this.saoma_34 = saoma_34;
    }

    public StatusBean getSave_35() {
        return save_35;
    }

    public void setSave_35(StatusBean save_35) {
        this.save_35 = save_35;
    }

    public StatusBean getSaoma_35() {
        return saoma_35;
    }

    public void setSaoma_35(StatusBean saoma_35) {
        this.saoma_35 = saoma_35;
    }

    public StatusBean getSave_226() {
        return save_226;
    }

    public void setSave_226(StatusBean save_226) {
        this.save_226 = save_226;
    }

    public StatusBean getSaoma_226() {
        return saoma_226;
    }

    public void setSaoma_226(StatusBean saoma_226) {
        this.saoma_226 = saoma_226;
    }

    public StatusBean getSaoma_31() {
        return saoma_31;
    }

    public void setSaoma_31(StatusBean saoma_31) {
        this.saoma_31 = saoma_31;
    }

    public StatusBean getSaoma_199() {
        return saoma_199;
    }

    public void setSaoma_199(StatusBean saoma_199) {
        this.saoma_199 = saoma_199;
    }

    public StatusBean getSaoma_179() {
        return saoma_179;
    }

    public void setSaoma_179(StatusBean saoma_179) {
        this.saoma_179 = saoma_179;
    }

    public StatusBean getSaoma_315() {
        return saoma_315;
    }

    public void setSaoma_315(StatusBean saoma_315) {
        this.saoma_315 = saoma_315;
    }

    public StatusBean getView_315() {
        return view_315;
    }

    public void setView_315(StatusBean view_315) {
        this.view_315 = view_315;
    }

    public StatusBean getSaoma_228() {
        return saoma_228;
    }

    public void setSaoma_228(StatusBean saoma_228) {
        this.saoma_228 = saoma_228;
    }

    public StatusBean getSaoma_233() {
        return saoma_233;
    }

    public void setSaoma_233(StatusBean saoma_233) {
        this.saoma_233 = saoma_233;
    }

    public StatusBean getView_233() {
        return view_233;
    }

    public void setView_233(StatusBean view_233) {
        this.view_233 = view_233;
    }

    public StatusBean getSaoma_146() {
        return saoma_146;
    }

    public void setSaoma_146(StatusBean saoma_146) {
        this.saoma_146 = saoma_146;
    }

    public StatusBean getView_146() {
        return view_146;
    }

    public void setView_146(StatusBean view_146) {
        this.view_146 = view_146;
    }

    public StatusBean getSaoma_172() {
        return saoma_172;
    }

    public void setSaoma_172(StatusBean saoma_172) {
        this.saoma_172 = saoma_172;
    }

    public StatusBean getSaoma_26() {
        return saoma_26;
    }

    public void setSaoma_26(StatusBean saoma_26) {
        this.saoma_26 = saoma_26;
    }

    public StatusBean getSaoma_25() {
        return saoma_25;
    }

    public void setSaoma_25(StatusBean saoma_25) {
        this.saoma_25 = saoma_25;
    }

    public StatusBean getView_25() {
        return view_25;
    }

    public void setView_25(StatusBean view_25) {
        this.view_25 = view_25;
    }

    public StatusBean getSaoma_23() {
        return saoma_23;
    }

    public void setSaoma_23(StatusBean saoma_23) {
        this.saoma_23 = saoma_23;
    }

    public StatusBean getView_216() {
        return view_216;
    }

    public void setView_216(StatusBean view_216) {
        this.view_216 = view_216;
    }

    public StatusBean getSaoma_216() {
        return saoma_216;
    }

    public void setSaoma_216(StatusBean saoma_216) {
        this.saoma_216 = saoma_216;
    }

    public StatusBean getSaoma_217() {
        return saoma_217;
    }

    public void setSaoma_217(StatusBean saoma_217) {
        this.saoma_217 = saoma_217;
    }

    public StatusBean getSaoma_293() {
        return saoma_293;
    }

    public void setSaoma_293(StatusBean saoma_293) {
        this.saoma_293 = saoma_293;
    }

    public StatusBean getSaoma_167() {
        return saoma_167;
    }

    public void setSaoma_167(StatusBean saoma_167) {
        this.saoma_167 = saoma_167;
    }

    public StatusBean getSaoma_163() {
        return saoma_163;
    }

    public void setSaoma_163(StatusBean saoma_163) {
        this.saoma_163 = saoma_163;
    }

    public StatusBean getSaoma_193() {
        return saoma_193;
    }

    public void setSaoma_193(StatusBean saoma_193) {
        this.saoma_193 = saoma_193;
    }

    public StatusBean getSaoma_231() {
        return saoma_231;
    }

    public void setSaoma_231(StatusBean saoma_231) {
        this.saoma_231 = saoma_231;
    }

    public StatusBean getView_231() {
        return view_231;
    }

    public void setView_231(StatusBean view_231) {
        this.view_231 = view_231;
    }

    public StatusBean getSaoma_22() {
        return saoma_22;
    }

    public void setSaoma_22(StatusBean saoma_22) {
        this.saoma_22 = saoma_22;
    }

    public StatusBean getSaoma_148() {
        return saoma_148;
    }

    public void setSaoma_148(StatusBean saoma_148) {
        this.saoma_148 = saoma_148;
    }

    public StatusBean getView_148() {
        return view_148;
    }

    public void setView_148(StatusBean view_148) {
        this.view_148 = view_148;
    }

    public StatusBean getSaoma_151() {
        return saoma_151;
    }

    public void setSaoma_151(StatusBean saoma_151) {
        this.saoma_151 = saoma_151;
    }

    public StatusBean getView_151() {
        return view_151;
    }

    public void setView_151(StatusBean view_151) {
        this.view_151 = view_151;
    }

    public StatusBean getSaoma_207() {
        return saoma_207;
    }

    public void setSaoma_207(StatusBean saoma_207) {
        this.saoma_207 = saoma_207;
    }

    public StatusBean getSaoma_208() {
        return saoma_208;
    }

    public void setSaoma_208(StatusBean saoma_208) {
        this.saoma_208 = saoma_208;
    }

    public StatusBean getSaoma_209() {
        return saoma_209;
    }

    public void setSaoma_209(StatusBean saoma_209) {
        this.saoma_209 = saoma_209;
    }

    public StatusBean getSaoma_210() {
        return saoma_210;
    }

    public void setSaoma_210(StatusBean saoma_210) {
        this.saoma_210 = saoma_210;
    }

    public StatusBean getSaoma_165() {
        return saoma_165;
    }

    public void setSaoma_165(StatusBean saoma_165) {
        this.saoma_165 = saoma_165;
    }

    public StatusBean getPrint_25() {
        return print_25;
    }

    public void setPrint_25(StatusBean print_25) {
        // Like each setter here, it stores the reference without copying, so later edits to the
        // passed StatusBean show through this bean.
        this.print_25 = print_25;
    }

    /**
     * Static nested, so it can be created without a PermissionsBean instance; being Serializable
     * lets the outer bean serialize its non-null entries.
     */
    public static class StatusBean implements Serializable {

        /**
         * status reads 0 until set, the same as an explicit 0, so the wrapper alone cannot tell
         * unset from 0; a missing entry shows instead as a null StatusBean in the outer class.
         */
        private int status;

        /**
         * Returns the int as stored; the setter accepts any value with no range check.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
