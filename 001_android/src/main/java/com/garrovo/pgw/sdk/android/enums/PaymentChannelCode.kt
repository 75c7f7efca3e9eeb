package com.garrovo.pgw.sdk.android.enums

/**
 * Payment Channel Code
 */
class PaymentChannelCode {
    /**
     * Values here are unique only inside one nested object. For example, "WEBPAY", "DEEPLINK" and
     * "ODD" appear in AgentChanel, Category and Group, and "CLOYALTY" appears in both Channel and
     * Group. Compare a code against the constant from the object that matches the field being
     * read.
     */
    object Agent {
        /**
         * DBS Singapore
         */
        const val SingaporeDBS = "SGDBS"
    }

    /**
     * The same concept has different codes across objects. Internet banking is "IBANKING" here,
     * "IMBANK" in Category and "IBANK" in Group, and the bank and over-the-counter codes here are
     * longer than Group's "BCTR" and "OTCTR". Do not substitute one object's constant for
     * another's.
     */
    object AgentChanel {
        /**
         * Web Payment
         */
        const val WebPayment = "WEBPAY"

        /**
         * Automated Teller Machine
         */
        const val AutomatedTellerMachine = "ATM"

        /**
         * Kiosk
         */
        const val Kiosk = "KIOSK"

        /**
         * Bank Counter
         */
        const val BankCounter = "BANKCOUNTER"

        /**
         * Over The Counter
         */
        const val OverTheCounter = "OVERTHECOUNTER"

        /**
         * Internet Banking
         */
        const val InternetBanking = "IBANKING"

        /**
         * Deep Link Payment
         */
        const val DeepLinkPayment = "DEEPLINK"

        /**
         * Online Direct Debit
         */
        const val OnlineDirectDebit = "ODD"
    }

    /**
     * Category codes are a separate set from Group codes. "DEEPLINK", "ODD" and "WEBPAY" coincide
     * with Group, but most others differ, for example "IMBANK" against "IBANK".
     */
    object Category {
        /**
         * Global Card Payment
         */
        const val GlobalCardPayment = "GCARD"

        /**
         * Local Card Payment
         */
        const val LocalCardPayment = "LCARD"

        /**
         * Local Card Installment Payment Plan
         */
        const val LocalCardInstallmentPaymentPlan = "LCARDIPP"

        /**
         * Digital Payment
         */
        const val DigitalPayment = "DPAY"

        /**
         * QR Payment
         */
        const val QRPayment = "QR"

        /**
         * Web Payment
         */
        const val WebPayment = "WEBPAY"

        /**
         * Self Service Machine
         */
        const val SelfServiceMachine = "SSM"

        /**
         * Pay At Counter
         */
        const val PayAtCounter = "COUNTER"

        /**
         * Internet Banking
         */
        const val InternetBanking = "IMBANK"

        /**
         * Global Buy Now Pay Later
         */
        const val GlobalBuyNowPayLater = "GBNPL"

        /**
         * Deep Link Payment
         */
        const val DeepLinkPayment = "DEEPLINK"

        /**
         * Online Direct Debit
         */
        const val OnlineDirectDebit = "ODD"

        /**
         * Digital Currency
         */
        const val DigitalCurrency = "DCURRENCY"
    }

    /**
     * All codes are strings, including "123", so compare them as text and never parse them as
     * numbers. "LINE" also equals PaymentNotificationPlatformCode.Line, so a bare string cannot
     * tell a channel from a notification platform.
     */
    object Channel {
        /**
         * Line Pay
         */
        const val LinePay = "LINE"

        /**
         * MoMo Wallet
         */
        const val MoMoWallet = "MOMO"

        /**
         * Shopee Pay
         */
        const val ShopeePay = "SHPPAY"

        /**
         * Macau Pass Pay
         */
        const val MacauPassPay = "MACAUPASS"

        /**
         * Macau Pass Alipay
         */
        const val MacauPassAlipay = "MPALIPAY"

        /**
         * Macau Pass WeChat Pay
         */
        const val MacauPassWeChatPay = "MPWECHAT"

        /**
         * 123
         */
        const val OneTwoThree = "123"

        /**
         * Google Pay
         */
        const val GooglePay = "GOOGLEPAY"

        /**
         * Card Loyalty Point Payment
         */
        const val CardLoyaltyPointPayment = "CLOYALTY"

        /**
         * Zalo Pay
         */
        const val ZaloPay = "ZALOPAY"

        /**
         * Triple A Wallet
         */
        const val TripleAWallet = "TRIPLEA"
    }

    /**
     * Group holds the widest set, and several of its values also occur in Agent Chanel, Category
     * or Channel. When reading a response field, choose the object by which field it came from,
     * not by the string alone.
     */
    object Group {
        /**
         * Credit Card
         */
        const val CreditCard = "CC"

        /**
         * Proprietary Card
         */
        const val ProprietaryCard = "PCC"

        /**
         * Global Installment Payment Plan
         */
        const val GlobalInstallmentPaymentPlan = "IPP"

        /**
         * Local Installment Payment Plan
         */
        const val LocalInstallmentPaymentPlan = "LIPP"

        /**
         * Global Third Party Payment
         */
        const val GlobalThirdPartyPayment = "GTPTY"

        /**
         * Local Third Party Payment
         */
        const val LocalThirdPartyPayment = "LTPTY"

        /**
         * E-Wallet Payment
         */
        const val EWalletPayment = "EWALLET"

        /**
         * Master Pass
         */
        const val MasterPass = "MPASS"

        /**
         * QR Code Payment
         */
        const val QRCodePayment = "QRC"

        /**
         * CardScheme QR Payment
         */
        const val CardSchemeQRPayment = "CSQR"

        /**
         * Thai QR Payment
         */
        const val ThaiQRPayment = "THQR"

        /**
         * Singapore QR Payment
         */
        const val SingaporeQRPayment = "SGQR"

        /**
         *  Web Payment
         */
        const val WebPayment = "WEBPAY"

        /**
         * Automated Teller Machine
         */
        const val AutomatedTellerMachine = "ATM"

        /**
         * Kiosk
         */
        const val Kiosk = "KIOSK"

        /**
         * Bank Counter
         */
        const val BankCounter = "BCTR"

        /**
         * Over The Counter
         */
        const val OverTheCounter = "OTCTR"

        /**
         * Internet Banking
         */
        const val InternetBanking = "IBANK"

        /**
         * Buy Now Pay Later
         */
        const val BuyNowPayLater = "BNPL"

        /**
         * Card Wallet Payment
         */
        const val CardWalletPayment = "CWALLET"

        /**
         * DeepLink Payment
         */
        const val DeepLinkPayment = "DEEPLINK"

        /**
         * Card Loyalty Point Payment
         */
        const val CardLoyaltyPointPayment = "CLOYALTY"

        /**
         * Online Direct Debit
         */
        const val OnlineDirectDebit = "ODD"

        /**
         * Cryptocurrency
         */
        const val CryptoCurrency = "CRYPTO"
    }
}
