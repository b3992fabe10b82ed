/*
 * Holds one card record as a plain serializable object graph: a holder with a card code, a config
 * bean of four int values, and a card detail bean that nests a style bean, an extra-info bean, and
 * lists of scene and model beans. Each type only stores values through its getters and setters and
 * never validates, copies or derives anything. The public no-argument constructors set no field,
 * so an instance starts empty and is filled only by calling its setters. Because every class here
 * implements Serializable, the whole graph can go through Java serialization, as long as the List
 * instances given to the detail bean are serializable too.
 */
package com.app.shanghai.metro.ui.ticket.model;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so each class's serialization
 * identity is computed from its shape, and adding, removing or retyping a field makes streams
 * written before the change fail to read back with InvalidClassException.
 */
public class HZQrModel implements Serializable {

    /**
     * Null until setCardConfig is called; getCardConfig then returns null and serialization writes
     * null for it.
     */
    private CardConfigBean cardConfig;
    /**
     * Holds the caller's bean by reference, so one CardDetailBean may be shared by several holders
     * and edits to it show through each of them.
     */
    private CardDetailBean cardDetail;

    /**
     * Boolean.FALSE is unboxed to false on every call, so the Log.v line is never reached and a
     * new instance has cardConfig, cardDetail and cardCode all null.
     */
    public HZQrModel() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    //region =========================== getter and setter

    public CardDetailBean getCardDetail() {
        return cardDetail;
    }

    public void setCardDetail(CardDetailBean cardDetail) {
        // Stores the reference as given without copying; a later change the caller makes to that
        // bean is visible through getCardDetail.
        this.cardDetail = cardDetail;
    }

    public CardConfigBean getCardConfig() {
        return cardConfig;
    }

    public void setCardConfig(CardConfigBean cardConfig) {
        this.cardConfig = cardConfig;
    }

    /**
     * Declared among the accessors, but it is an ordinary instance field, serialized with the
     * others and null until setCardCode is called.
     */
    private String cardCode;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    //endregion


    public static class CardConfigBean implements Serializable {
        /**
         * The four values are primitive ints, so an unset one reads as 0 rather than null, and a
         * caller cannot tell an unset value from one explicitly set to 0.
         */
        private int QR_MG_TIM;
        private int QR_AR_SEC;
        private int QR_OG_TIM;
        private int QR_MR_SEC;

        /**
         * The guarded block is the same never-taken branch as in the outer constructor, so all
         * four ints are still 0 when this returns.
         */
        public CardConfigBean() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        //region =========================== getter and setter

        public int getQR_MG_TIM() { return QR_MG_TIM; }
        /**
         * The accessor names keep the field names exactly, underscores and capitals included, and
         * each setter overwrites the value with no range check, so negative numbers are stored as
         * given.
         */
        public void setQR_MG_TIM(int QR_MG_TIM) { this.QR_MG_TIM = QR_MG_TIM; }
        public int getQR_AR_SEC() { return QR_AR_SEC; }
        public void setQR_AR_SEC(int QR_AR_SEC) {this.QR_AR_SEC = QR_AR_SEC;}
        public int getQR_OG_TIM() { return QR_OG_TIM; }
        public void setQR_OG_TIM(int QR_OG_TIM) { this.QR_OG_TIM = QR_OG_TIM; }
        public int getQR_MR_SEC() {return QR_MR_SEC;}
        public void setQR_MR_SEC(int QR_MR_SEC) {this.QR_MR_SEC = QR_MR_SEC;}

        //endregion
    }

    /**
     * This bean and its style, ext info, scene and model types are all Serializable.
     * Every field here is null until set.
     */
    public static class CardDetailBean implements Serializable{
        /**
         * Both timestamps are kept as raw strings; nothing in this bean parses them or checks
         * their format.
         */
        private String gmtCreate;
        private String gmtModified;
        private String cardType;
        private String functionType;
        private String cardTitle;
        private StyleConfigBean styleConfig;
        private ExtInfoBean extInfo;
        /**
         * Both lists are stored by reference, and serializing this bean writes whatever List
         * implementation was set, so a non-serializable list makes writeObject throw
         * NotSerializableException.
         */
        private List<CardScenesBean> cardScenes;
        private List<CardModelsBean> cardModels;

        /**
         * Same never-taken branch as in the outer constructor; no field is touched here.
         */
        public CardDetailBean() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        //region =========================== getter and setter
        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getFunctionType() {
            return functionType;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public String getCardTitle() {
            return cardTitle;
        }

        public void setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
        }

        public StyleConfigBean getStyleConfig() {
            return styleConfig;
        }

        public void setStyleConfig(StyleConfigBean styleConfig) {
            this.styleConfig = styleConfig;
        }

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(ExtInfoBean extInfo) {
            this.extInfo = extInfo;
        }

        public List<CardScenesBean> getCardScenes() {
            // Returns the stored list itself, so adding or removing items through the result
            // changes this bean.
            return cardScenes;
        }

        public void setCardScenes(List<CardScenesBean> cardScenes) {
            this.cardScenes = cardScenes;
        }

        public List<CardModelsBean> getCardModels() {
            // Returns the stored list itself, null until setCardModels is called; callers
            // iterating it must check for null first.
            return cardModels;
        }

        public void setCardModels(List<CardModelsBean> cardModels) {
            this.cardModels = cardModels;
        }

        //endregion

        //region =========================== sub entity ==========================



        public static class StyleConfigBean implements Serializable {

            /**
             * Both are plain strings with no check that they are well formed or non-empty.
             */
            private String imageUrl;
            private String logoUrl;

            public StyleConfigBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

            //region =========================== getter and setter


            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }


            //endregion
        }

        public static class ExtInfoBean implements Serializable {

            private String cardApplyUrl;
            private String cardDescText;
            private String cardDetailUrl;
            private String userCenterIconUrl;
            private String cardHistoryRecordUrl;
            private String cardHistoryRecordIconUrl;
            private String showOrderResult;
            private String showOrderResultPollingSec;
            /**
             * The three showOrderResult values are strings even where the names end in Sec, so a
             * caller must parse them and handle null or non-numeric text itself.
             */
            private String showOrderResultPollingMaxSec;

            public ExtInfoBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

            //region =========================== getter and setter

            public String getCardHistoryRecordUrl() {
                return cardHistoryRecordUrl;
            }

            public void setCardHistoryRecordUrl(String cardHistoryRecordUrl) {
                this.cardHistoryRecordUrl = cardHistoryRecordUrl;
            }

            public String getUserCenterIconUrl() {
                return userCenterIconUrl;
            }

            public void setUserCenterIconUrl(String userCenterIconUrl) {
                this.userCenterIconUrl = userCenterIconUrl;
            }

            public String getCardDetailUrl() {
                return cardDetailUrl;
            }

            public void setCardDetailUrl(String cardDetailUrl) {
                this.cardDetailUrl = cardDetailUrl;
            }

            public String getCardApplyUrl() {
                return cardApplyUrl;
            }

            public void setCardApplyUrl(String cardApplyUrl) {
                this.cardApplyUrl = cardApplyUrl;
            }

            public String getCardDescText() {
                return cardDescText;
            }

            public void setCardDescText(String cardDescText) {
                this.cardDescText = cardDescText;
            }

            /**
             * Returns the raw text; turning it into a number, for example Integer.parseInt on "5"
             * giving 5, is left to the caller, and parseInt throws NumberFormatException on null
             * or blank input.
             */
            public String getShowOrderResultPollingSec() {
                return showOrderResultPollingSec;
            }

            public void setShowOrderResultPollingSec(String showOrderResultPollingSec) {
                this.showOrderResultPollingSec = showOrderResultPollingSec;
            }

            public String getShowOrderResultPollingMaxSec() {
                return showOrderResultPollingMaxSec;
            }

            public void setShowOrderResultPollingMaxSec(String showOrderResultPollingMaxSec) {
                this.showOrderResultPollingMaxSec = showOrderResultPollingMaxSec;
            }

            public String getCardHistoryRecordIconUrl() {
                return cardHistoryRecordIconUrl;
            }

            public void setCardHistoryRecordIconUrl(String cardHistoryRecordIconUrl) {
                this.cardHistoryRecordIconUrl = cardHistoryRecordIconUrl;
            }

            public String getShowOrderResult() {
                return showOrderResult;
            }

            public void setShowOrderResult(String showOrderResult) {
                this.showOrderResult = showOrderResult;
            }

            //endregion
        }

        /**
         * One entry of the cardScenes list; its own cardType is kept independently of the
         * enclosing bean's cardType, since nothing here links or compares the two.
         */
        public static class CardScenesBean implements Serializable {

            private String subCodeName;
            private String sceneCode;
            /**
             * ExtInfoBeanX is a separate type from ExtInfoBean above and carries only
             * subCodePinYin, so the two extInfo fields cannot take each other's values.
             */
            private ExtInfoBeanX extInfo;
            private String cardType;
            private String subSceneCode;

            public CardScenesBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

            //region =========================== getter and setter

            public String getSceneCode() {
                return sceneCode;
            }

            public void setSceneCode(String sceneCode) {
                this.sceneCode = sceneCode;
            }

            public String getSubSceneCode() {
                return subSceneCode;
            }

            public void setSubSceneCode(String subSceneCode) {
                this.subSceneCode = subSceneCode;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getSubCodeName() {
                return subCodeName;
            }

            public void setSubCodeName(String subCodeName) {
                this.subCodeName = subCodeName;
            }

            public ExtInfoBeanX getExtInfo() {
                return extInfo;
            }

            public void setExtInfo(ExtInfoBeanX extInfo) {
                this.extInfo = extInfo;
            }

            //endregion

            public static class ExtInfoBeanX implements Serializable {

                /**
                 * The only value this bean carries, null until set.
                 */
                private String subCodePinYin;

                public ExtInfoBeanX() {
                    if (Boolean.FALSE) {
                        Log.v("hackbyte ", ClassVerifier.class.toString());
                    }
                }

                public String getSubCodePinYin() {
                    return subCodePinYin;
                }

                public void setSubCodePinYin(String subCodePinYin) {
                    this.subCodePinYin = subCodePinYin;
                }
            }
        }

        /**
         * One entry of the cardModels list; its gmtCreate is separate from the enclosing bean's
         * gmtCreate and both are stored without any comparison.
         */
        public static class CardModelsBean implements Serializable {


            private String gmtCreate;
            private String cardNo;
            /**
             * A string, so any arithmetic on the balance needs parsing by the caller first.
             */
            private String cardBalance;

            public CardModelsBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

            //region =========================== getter and setter
            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCardBalance() {
                // Returns the text exactly as set, with no rounding, formatting or currency
                // handling applied.
                return cardBalance;
            }

            public void setCardBalance(String cardBalance) {
                this.cardBalance = cardBalance;
            }

            //endregion
        }




        //endregion

    }


}
