/*
 * Holds a list of card entries, each shaped like the card detail in HZQrModel: timestamp, type and
 * title strings, a style bean, an extra-info bean, and lists of scene and model beans. As in that
 * graph, each class only stores values through setters and returns them through getters, with no
 * validation or copying. None of these classes implements Serializable, and this extra-info bean
 * lacks the three showOrderResult fields, so these types are not interchangeable with the
 * HZQrModel ones and values must be copied field by field to move between them.
 */
package com.app.shanghai.metro.ui.ticket.model;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

/**
 * Not Serializable, so an instance cannot be written with ObjectOutputStream; it holds only the
 * cards list.
 */
public class HzCardListModel {

    /**
     * Null until setCards is called; an empty list is stored as given, so callers must handle both
     * null and empty.
     */
    private List<CardsBean> cards;

    /**
     * The guarded block never runs, so after construction getCards returns null.
     */
    public HzCardListModel() {
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public List<CardsBean> getCards() {
        // Returns the stored list itself, so changes made through it are seen by every holder of
        // this model.
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /**
     * Same fields as HZQrModel.CardDetailBean but a distinct, non-serializable type, so a value of
     * one cannot be assigned where the other is expected.
     */
    public static class CardsBean {
        private String gmtCreate;
        private String gmtModified;
        private String cardType;
        private String functionType;
        private String cardTitle;
        private StyleConfigBean styleConfig;
        private ExtInfoBean extInfo;
        /**
         * Both lists are null until set and are kept by reference, so their getters hand out the
         * same instances the setters received.
         */
        private List<CardScenesBean> cardScenes;
        private List<CardModelsBean> cardModels;

        public CardsBean() {
            // Never-taken branch like the outer constructor; every field stays null.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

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
            return cardScenes;
        }

        public void setCardScenes(List<CardScenesBean> cardScenes) {
            this.cardScenes = cardScenes;
        }

        public List<CardModelsBean> getCardModels() {
            return cardModels;
        }

        public void setCardModels(List<CardModelsBean> cardModels) {
            this.cardModels = cardModels;
        }

        /**
         * Distinct from HZQrModel.CardDetailBean.StyleConfigBean despite the same name and fields,
         * so code importing both must qualify one of them.
         */
        public static class StyleConfigBean {

            private String imageUrl;
            private String logoUrl;

            public StyleConfigBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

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
        }

        /**
         * Holds six strings only and has no place for the showOrderResult values of its HZQrModel
         * counterpart, so those values are dropped when copying from that type into this one.
         */
        public static class ExtInfoBean {

            private String cardApplyUrl;
            private String cardDescText;
            private String cardDetailUrl;
            private String userCenterIconUrl;
            private String cardHistoryRecordUrl;
            private String cardHistoryRecordIconUrl;

            public ExtInfoBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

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

            public String getCardHistoryRecordIconUrl() {
                return cardHistoryRecordIconUrl;
            }

            public void setCardHistoryRecordIconUrl(String cardHistoryRecordIconUrl) {
                this.cardHistoryRecordIconUrl = cardHistoryRecordIconUrl;
            }
        }

        /**
         * One entry of cardScenes; its cardType is stored separately from the enclosing
         * CardsBean's cardType with no link between them.
         */
        public static class CardScenesBean {

            private String subCodeName;
            private String sceneCode;
            /**
             * This ExtInfoBeanX is nested here and is not the HZQrModel type of the same name, so
             * instances cannot be shared across the two models.
             */
            private ExtInfoBeanX extInfo;
            private String cardType;
            private String subSceneCode;

            public CardScenesBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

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

            /**
             * Carries only subCodePinYin, which is null until set.
             */
            public static class ExtInfoBeanX {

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

        public static class CardModelsBean {

            /**
             * Declared first here, unlike the HZQrModel counterpart, but field order has no effect
             * on the accessors.
             */
            private String cardBalance;
            private String gmtCreate;
            private String cardNo;

            public CardModelsBean() {
                if (Boolean.FALSE) {
                    Log.v("hackbyte ", ClassVerifier.class.toString());
                }
            }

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
                // Returns the balance text exactly as set; parsing it, for example "12.50" with
                // new BigDecimal to get 12.50, is left to the caller.
                return cardBalance;
            }

            public void setCardBalance(String cardBalance) {
                this.cardBalance = cardBalance;
            }
        }
    }
}
