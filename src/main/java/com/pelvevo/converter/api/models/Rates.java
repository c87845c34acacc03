/*
 * Holds one JSON object of keyed string values, binding each upper-case key such as "USD" or "BTC"
 * to a lower-case String field through Gson annotations. Data can enter in three ways: through
 * Gson reflection, which builds the object with the no-argument constructor and then writes each
 * matched field; through the all-arguments constructor; or through the setters one at a time. It
 * leaves through the getters or through Gson serialization. Each value keeps the text read from
 * JSON, and no method here parses, checks or combines values, so any field may be null when its
 * key was absent.
 */
package com.pelvevo.converter.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson's reflective adapter binds by key, so a JSON key that matches no annotated name here is
 * skipped without error. A field whose key never appears keeps its starting value of null. Parsing
 * therefore does not fail because the payload's key set grows or shrinks. It fails when a matched
 * value is a nested object or array, since Gson's String reader cannot turn those into text.
 */
public class Rates {

     @SerializedName("FJD")
     @Expose
     private String fjd;
     @SerializedName("MATIC")
     @Expose
     private String matic;
     /**
      * A JSON number under "MXN" is stored as its literal text rather than converted. For example,
      * {"MXN": 17.0250} leaves mxn equal to "17.0250", trailing zero kept. Two payloads sending
      * 17.025 and 17.0250 therefore give strings that differ under String.equals even though the
      * numbers are equal.
      */
     @SerializedName("MXN")
     @Expose
     private String mxn;
     /**
      * Gson matches by key, so this declaration order does not affect parsing. The all-arguments
      * constructor takes its parameters in this same sequence, fjd, matic, mxn, std and onward. A
      * key added here should go in at the same position in that parameter list and its assignment
      * block, so the three lists can still be checked side by side.
      */
     @SerializedName("STD")
     @Expose
     private String std;
     @SerializedName("SCR")
     @Expose
     private String scr;
     /**
      * Gson fills these private fields by reflection, writing each field directly without calling
      * its setter. Logic placed in a setter, such as trimming or validation, would therefore not
      * run when an instance comes from JSON.
      */
     @SerializedName("CDF")
     @Expose
     private String cdf;
     @SerializedName("BBD")
     @Expose
     private String bbd;
     /**
      * Serialization also reads the fields directly rather than through the getters. A getter that
      * transformed its value would change what Java callers see but not what Gson writes for
      * "HNL".
      */
     @SerializedName("HNL")
     @Expose
     private String hnl;
     @SerializedName("UGX")
     @Expose
     private String ugx;
     @SerializedName("ZAR")
     @Expose
     private String zar;
     @SerializedName("STN")
     @Expose
     private String stn;
     @SerializedName("CUC")
     @Expose
     private String cuc;
     /**
      * Signs and exponent forms are kept as written: a value of -0.5 is stored as "-0.5", and
      * 1.2E+7 stays "1.2E+7" rather than being expanded. Comparing two stored strings is therefore
      * not a numeric comparison; "9" sorts after "10" as text.
      */
     @SerializedName("BSD")
     @Expose
     private String bsd;
     @SerializedName("SDG")
     @Expose
     private String sdg;
     @SerializedName("IQD")
     @Expose
     private String iqd;
     @SerializedName("CUP")
     @Expose
     private String cup;
     /**
      * Because the field type is String, a JSON string holding non-numeric text, such as "n/a", is
      * accepted here as readily as a number. Nothing at parse time requires the value to look
      * numeric.
      */
     @SerializedName("GMD")
     @Expose
     private String gmd;
     @SerializedName("TWD")
     @Expose
     private String twd;
     @SerializedName("ZRX")
     @Expose
     private String zrx;
     @SerializedName("RSD")
     @Expose
     private String rsd;
     @SerializedName("BSV")
     @Expose
     private String bsv;
     @SerializedName("BCH")
     @Expose
     private String bch;
     @SerializedName("MYR")
     @Expose
     private String myr;
     @SerializedName("OMG")
     @Expose
     private String omg;
     @SerializedName("FKP")
     @Expose
     private String fkp;
     @SerializedName("BAND")
     @Expose
     private String band;
     @SerializedName("XOF")
     @Expose
     private String xof;
     /**
      * A JSON null under "BTC" stores null, the same result as a missing key. A null from this
      * field cannot tell the two cases apart.
      */
     @SerializedName("BTC")
     @Expose
     private String btc;
     @SerializedName("UYU")
     @Expose
     private String uyu;
     @SerializedName("CVC")
     @Expose
     private String cvc;
     @SerializedName("CVE")
     @Expose
     private String cve;
     /**
      * A JSON boolean under this key would be stored as the text "true" or "false", because Gson's
      * String reader also accepts booleans.
      */
     @SerializedName("OMR")
     @Expose
     private String omr;
     @SerializedName("KES")
     @Expose
     private String kes;
     @SerializedName("SEK")
     @Expose
     private String sek;
     @SerializedName("BTN")
     @Expose
     private String btn;
     @SerializedName("GNF")
     @Expose
     private String gnf;
     @SerializedName("MZN")
     @Expose
     private String mzn;
     @SerializedName("SVC")
     @Expose
     private String svc;
     @SerializedName("ARS")
     @Expose
     private String ars;
     @SerializedName("QAR")
     @Expose
     private String qar;
     @SerializedName("IRR")
     @Expose
     private String irr;
     @SerializedName("ANKR")
     @Expose
     private String ankr;
     @SerializedName("SUSHI")
     @Expose
     private String sushi;
     @SerializedName("XPD")
     @Expose
     private String xpd;
     /**
      * Key length plays no part in the mapping: five-letter keys such as "SUSHI" and four-letter
      * ones such as "ALGO" bind exactly like three-letter ones, as long as the annotation text
      * matches the payload character for character.
      */
     @SerializedName("ALGO")
     @Expose
     private String algo;
     @SerializedName("THB")
     @Expose
     private String thb;
     @SerializedName("UZS")
     @Expose
     private String uzs;
     @SerializedName("XPF")
     @Expose
     private String xpf;
     @SerializedName("WBTC")
     @Expose
     private String wbtc;
     @SerializedName("BDT")
     @Expose
     private String bdt;
     @SerializedName("LYD")
     @Expose
     private String lyd;
     @SerializedName("KWD")
     @Expose
     private String kwd;
     @SerializedName("XPT")
     @Expose
     private String xpt;
     @SerializedName("RUB")
     @Expose
     private String rub;
     @SerializedName("ISK")
     @Expose
     private String isk;
     @SerializedName("MANA")
     @Expose
     private String mana;
     @SerializedName("MKD")
     @Expose
     private String mkd;
     @SerializedName("DZD")
     @Expose
     private String dzd;
     @SerializedName("PAB")
     @Expose
     private String pab;
     @SerializedName("SGD")
     @Expose
     private String sgd;
     @SerializedName("NMR")
     @Expose
     private String nmr;
     @SerializedName("JEP")
     @Expose
     private String jep;
     @SerializedName("MKR")
     @Expose
     private String mkr;
     @SerializedName("KGS")
     @Expose
     private String kgs;
     @SerializedName("ZEC")
     @Expose
     private String zec;
     @SerializedName("REN")
     @Expose
     private String ren;
     @SerializedName("REP")
     @Expose
     private String rep;
     @SerializedName("XAF")
     @Expose
     private String xaf;
     @SerializedName("ADA")
     @Expose
     private String ada;
     @SerializedName("XAG")
     @Expose
     private String xag;
     @SerializedName("STORJ")
     @Expose
     private String storj;
     @SerializedName("CHF")
     @Expose
     private String chf;
     @SerializedName("HRK")
     @Expose
     private String hrk;
     @SerializedName("DJF")
     @Expose
     private String djf;
     @SerializedName("PAX")
     @Expose
     private String pax;
     @SerializedName("DOGE")
     @Expose
     private String doge;
     @SerializedName("TZS")
     @Expose
     private String tzs;
     @SerializedName("VND")
     @Expose
     private String vnd;
     /**
      * A quoted JSON string is stored without its quotes, so {"XAU": "0.0005"} and {"XAU": 0.0005}
      * both leave xau equal to "0.0005". After parsing, this class cannot report whether the
      * source sent a number or a string.
      */
     @SerializedName("XAU")
     @Expose
     private String xau;
     @SerializedName("AUD")
     @Expose
     private String aud;
     @SerializedName("KHR")
     @Expose
     private String khr;
     @SerializedName("IDR")
     @Expose
     private String idr;
     @SerializedName("KYD")
     @Expose
     private String kyd;
     @SerializedName("XRP")
     @Expose
     private String xrp;
     @SerializedName("BWP")
     @Expose
     private String bwp;
     @SerializedName("SHP")
     @Expose
     private String shp;
     @SerializedName("TJS")
     @Expose
     private String tjs;
     @SerializedName("AED")
     @Expose
     private String aed;
     @SerializedName("RWF")
     @Expose
     private String rwf;
     @SerializedName("DKK")
     @Expose
     private String dkk;
     @SerializedName("BGN")
     @Expose
     private String bgn;
     @SerializedName("UMA")
     @Expose
     private String uma;
     @SerializedName("MMK")
     @Expose
     private String mmk;
     @SerializedName("NOK")
     @Expose
     private String nok;
     @SerializedName("SYP")
     @Expose
     private String syp;
     @SerializedName("ZWL")
     @Expose
     private String zwl;
     @SerializedName("LKR")
     @Expose
     private String lkr;
     @SerializedName("CZK")
     @Expose
     private String czk;
     @SerializedName("XCD")
     @Expose
     private String xcd;
     @SerializedName("HTG")
     @Expose
     private String htg;
     @SerializedName("BHD")
     @Expose
     private String bhd;
     @SerializedName("CGLD")
     @Expose
     private String cgld;
     @SerializedName("KZT")
     @Expose
     private String kzt;
     @SerializedName("SZL")
     @Expose
     private String szl;
     @SerializedName("YER")
     @Expose
     private String yer;
     @SerializedName("GRT")
     @Expose
     private String grt;
     @SerializedName("AFN")
     @Expose
     private String afn;
     @SerializedName("AWG")
     @Expose
     private String awg;
     @SerializedName("NPR")
     @Expose
     private String npr;
     @SerializedName("UNI")
     @Expose
     private String uni;
     @SerializedName("AAVE")
     @Expose
     private String aave;
     @SerializedName("MNT")
     @Expose
     private String mnt;
     @SerializedName("GBP")
     @Expose
     private String gbp;
     @SerializedName("BYN")
     @Expose
     private String byn;
     @SerializedName("HUF")
     @Expose
     private String huf;
     @SerializedName("BYR")
     @Expose
     private String byr;
     @SerializedName("GBX")
     @Expose
     private String gbx;
     @SerializedName("YFI")
     @Expose
     private String yfi;
     @SerializedName("BIF")
     @Expose
     private String bif;
     @SerializedName("XTZ")
     @Expose
     private String xtz;
     @SerializedName("XDR")
     @Expose
     private String xdr;
     @SerializedName("EOS")
     @Expose
     private String eos;
     @SerializedName("BZD")
     @Expose
     private String bzd;
     @SerializedName("MOP")
     @Expose
     private String mop;
     @SerializedName("NAD")
     @Expose
     private String nad;
     @SerializedName("SKL")
     @Expose
     private String skl;
     @SerializedName("PEN")
     @Expose
     private String pen;
     @SerializedName("WST")
     @Expose
     private String wst;
     @SerializedName("TMT")
     @Expose
     private String tmt;
     @SerializedName("CLF")
     @Expose
     private String clf;
     @SerializedName("GTQ")
     @Expose
     private String gtq;
     @SerializedName("CLP")
     @Expose
     private String clp;
     @SerializedName("DNT")
     @Expose
     private String dnt;
     @SerializedName("TND")
     @Expose
     private String tnd;
     @SerializedName("COMP")
     @Expose
     private String comp;
     @SerializedName("SLL")
     @Expose
     private String sll;
     @SerializedName("DOP")
     @Expose
     private String dop;
     @SerializedName("KMF")
     @Expose
     private String kmf;
     @SerializedName("GEL")
     @Expose
     private String gel;
     @SerializedName("MAD")
     @Expose
     private String mad;
     /**
      * Java accepts field names such as top, all, php, link and etc because none of them is a
      * reserved word. Only the "TRY" key needed a different field name.
      */
     @SerializedName("TOP")
     @Expose
     private String top;
     @SerializedName("AZN")
     @Expose
     private String azn;
     @SerializedName("PGK")
     @Expose
     private String pgk;
     /**
      * "CNH" and "CNY" are separate keys bound to separate fields. When one is absent its field
      * stays null and does not take the other's value; no field here falls back to any other.
      */
     @SerializedName("CNH")
     @Expose
     private String cnh;
     @SerializedName("UAH")
     @Expose
     private String uah;
     @SerializedName("ERN")
     @Expose
     private String ern;
     @SerializedName("KNC")
     @Expose
     private String knc;
     @SerializedName("MRO")
     @Expose
     private String mro;
     @SerializedName("CNY")
     @Expose
     private String cny;
     @SerializedName("ATOM")
     @Expose
     private String atom;
     @SerializedName("MRU")
     @Expose
     private String mru;
     @SerializedName("BMD")
     @Expose
     private String bmd;
     @SerializedName("PHP")
     @Expose
     private String php;
     @SerializedName("SNX")
     @Expose
     private String snx;
     @SerializedName("PYG")
     @Expose
     private String pyg;
     @SerializedName("JMD")
     @Expose
     private String jmd;
     @SerializedName("COP")
     @Expose
     private String cop;
     /**
      * When Gson writes this object back out, a String field is emitted as a JSON string. A usd of
      * "1" is written as "USD":"1" with quotes, not as the number 1, so a payload read from
      * numbers and written again has different value types in the output text.
      */
     @SerializedName("USD")
     @Expose
     private String usd;
     @SerializedName("DAI")
     @Expose
     private String dai;
     @SerializedName("GGP")
     @Expose
     private String ggp;
     @SerializedName("ETB")
     @Expose
     private String etb;
     @SerializedName("ETC")
     @Expose
     private String etc;
     @SerializedName("SOS")
     @Expose
     private String sos;
     @SerializedName("VEF")
     @Expose
     private String vef;
     @SerializedName("VUV")
     @Expose
     private String vuv;
     @SerializedName("LAK")
     @Expose
     private String lak;
     @SerializedName("ETH")
     @Expose
     private String eth;
     @SerializedName("BND")
     @Expose
     private String bnd;
     @SerializedName("LRC")
     @Expose
     private String lrc;
     @SerializedName("LRD")
     @Expose
     private String lrd;
     /**
      * The field all holds a single string, the value of the "ALL" key. Neither it nor getAll
      * refers to the set of entries.
      */
     @SerializedName("ALL")
     @Expose
     private String all;
     @SerializedName("VES")
     @Expose
     private String ves;
     @SerializedName("ZMW")
     @Expose
     private String zmw;
     @SerializedName("BNT")
     @Expose
     private String bnt;
     @SerializedName("OXT")
     @Expose
     private String oxt;
     @SerializedName("DASH")
     @Expose
     private String dash;
     @SerializedName("ILS")
     @Expose
     private String ils;
     @SerializedName("GHS")
     @Expose
     private String ghs;
     @SerializedName("GYD")
     @Expose
     private String gyd;
     @SerializedName("KPW")
     @Expose
     private String kpw;
     @SerializedName("BOB")
     @Expose
     private String bob;
     @SerializedName("MDL")
     @Expose
     private String mdl;
     @SerializedName("AMD")
     @Expose
     private String amd;
     /**
      * try is a reserved word in Java and cannot name a field, so this field is _try. The
      * annotation above still binds it to the key "TRY", and the accessors drop the underscore as
      * getTry and setTry.
      */
     @SerializedName("TRY")
     @Expose
     private String _try;
     @SerializedName("LBP")
     @Expose
     private String lbp;
     @SerializedName("JOD")
     @Expose
     private String jod;
     @SerializedName("GUSD")
     @Expose
     private String gusd;
     @SerializedName("HKD")
     @Expose
     private String hkd;
     @SerializedName("EUR")
     @Expose
     private String eur;
     @SerializedName("LSL")
     @Expose
     private String lsl;
     @SerializedName("CAD")
     @Expose
     private String cad;
     @SerializedName("MUR")
     @Expose
     private String mur;
     @SerializedName("IMP")
     @Expose
     private String imp;
     @SerializedName("GIP")
     @Expose
     private String gip;
     @SerializedName("RON")
     @Expose
     private String ron;
     @SerializedName("NGN")
     @Expose
     private String ngn;
     @SerializedName("CRC")
     @Expose
     private String crc;
     @SerializedName("PKR")
     @Expose
     private String pkr;
     @SerializedName("ANG")
     @Expose
     private String ang;
     @SerializedName("LTC")
     @Expose
     private String ltc;
     @SerializedName("USDC")
     @Expose
     private String usdc;
     @SerializedName("SRD")
     @Expose
     private String srd;
     @SerializedName("SAR")
     @Expose
     private String sar;
     @SerializedName("TTD")
     @Expose
     private String ttd;
     @SerializedName("CRV")
     @Expose
     private String crv;
     @SerializedName("NU")
     @Expose
     private String nu;
     @SerializedName("MVR")
     @Expose
     private String mvr;
     @SerializedName("INR")
     @Expose
     private String inr;
     @SerializedName("KRW")
     @Expose
     private String krw;
     @SerializedName("JPY")
     @Expose
     private String jpy;
     @SerializedName("AOA")
     @Expose
     private String aoa;
     @SerializedName("PLN")
     @Expose
     private String pln;
     @SerializedName("SBD")
     @Expose
     private String sbd;
     @SerializedName("XLM")
     @Expose
     private String xlm;
     @SerializedName("LINK")
     @Expose
     private String link;
     @SerializedName("MWK")
     @Expose
     private String mwk;
     @SerializedName("MGA")
     @Expose
     private String mga;
     @SerializedName("FIL")
     @Expose
     private String fil;
     @SerializedName("BAL")
     @Expose
     private String bal;
     @SerializedName("BAM")
     @Expose
     private String bam;
     @SerializedName("EGP")
     @Expose
     private String egp;
     @SerializedName("SSP")
     @Expose
     private String ssp;
     @SerializedName("BAT")
     @Expose
     private String bat;
     @SerializedName("NIO")
     @Expose
     private String nio;
     @SerializedName("NZD")
     @Expose
     private String nzd;
     /**
      * Digits are legal in both the key and the identifier, so "ETH2" maps straight to eth2. It is
      * a separate key from "ETH", and the two fields are filled independently.
      */
     @SerializedName("ETH2")
     @Expose
     private String eth2;
     @SerializedName("BUSD")
     @Expose
     private String busd;
     /**
      * Last declared field. The all-arguments constructor ends with the matching brl parameter,
      * and a key appended after this one should be appended there too.
      */
     @SerializedName("BRL")
     @Expose
     private String brl;

    /**
     * Declaring the all-arguments constructor removes Java's implicit default one, so this
     * explicit empty constructor restores a no-argument path. Gson uses a no-argument constructor
     * when the class has one, giving an instance with every field null before it writes the
     * matched keys. Code building an instance by hand can also start here and fill keys through
     * the setters.
     */
    public Rates() {
    }

    /*
        GETTERS
     */

    public String getAave() {
        // Each getter returns the stored reference as it is, with no parsing, default value or
        // null check. This one yields null when "AAVE" was missing or JSON null, so passing the
        // result to Double.parseDouble or new BigDecimal needs a null test first, since both throw
        // on null.
        return aave;
    }

    public String getAda() {
        // The getters run in alphabetical order of their names, unlike the field list above, which
        // follows the constructor's sequence. Find a getter and its field by name rather than by
        // position.
        return ada;
    }

    public String getAed() {
        return aed;
    }

    public String getAfn() {
        return afn;
    }

    public String getAlgo() {
        return algo;
    }

    public String getAll() {
        return all;
    }

    public String getAmd() {
        return amd;
    }

    public String getAng() {
        return ang;
    }

    public String getAnkr() {
        return ankr;
    }

    public String getAoa() {
        return aoa;
    }

    public String getArs() {
        // The getter hands out the same String object the field holds. String is immutable, so a
        // caller cannot alter the stored value through the returned reference; only the setter or
        // a new parse replaces it.
        return ars;
    }

    public String getAtom() {
        return atom;
    }

    public String getAud() {
        return aud;
    }

    public String getAwg() {
        return awg;
    }

    public String getAzn() {
        return azn;
    }

    public String getBal() {
        return bal;
    }

    public String getBam() {
        return bam;
    }

    public String getBand() {
        return band;
    }

    public String getBat() {
        return bat;
    }

    public String getBbd() {
        return bbd;
    }

    public String getBch() {
        return bch;
    }

    public String getBdt() {
        return bdt;
    }

    public String getBgn() {
        return bgn;
    }

    public String getBhd() {
        return bhd;
    }

    public String getBif() {
        return bif;
    }

    public String getBmd() {
        return bmd;
    }

    public String getBnd() {
        return bnd;
    }

    public String getBnt() {
        return bnt;
    }

    public String getBob() {
        return bob;
    }

    public String getBrl() {
        return brl;
    }

    public String getBsd() {
        return bsd;
    }

    public String getBsv() {
        return bsv;
    }

    public String getBtc() {
        return btc;
    }

    public String getBtn() {
        return btn;
    }

    public String getBusd() {
        return busd;
    }

    public String getBwp() {
        return bwp;
    }

    public String getByn() {
        return byn;
    }

    public String getByr() {
        return byr;
    }

    public String getBzd() {
        return bzd;
    }

    public String getCad() {
        return cad;
    }

    public String getCdf() {
        return cdf;
    }

    public String getCgld() {
        return cgld;
    }

    public String getChf() {
        return chf;
    }

    public String getClf() {
        return clf;
    }

    public String getClp() {
        return clp;
    }

    public String getCnh() {
        return cnh;
    }

    public String getCny() {
        return cny;
    }

    public String getComp() {
        return comp;
    }

    public String getCop() {
        return cop;
    }

    public String getCrc() {
        return crc;
    }

    public String getCrv() {
        return crv;
    }

    public String getCuc() {
        return cuc;
    }

    public String getCup() {
        return cup;
    }

    public String getCvc() {
        return cvc;
    }

    public String getCve() {
        return cve;
    }

    public String getCzk() {
        return czk;
    }

    public String getDai() {
        return dai;
    }

    public String getDash() {
        return dash;
    }

    public String getDjf() {
        return djf;
    }

    public String getDkk() {
        return dkk;
    }

    public String getDnt() {
        return dnt;
    }

    public String getDoge() {
        return doge;
    }

    public String getDop() {
        return dop;
    }

    public String getDzd() {
        return dzd;
    }

    public String getEgp() {
        return egp;
    }

    public String getEos() {
        return eos;
    }

    public String getErn() {
        return ern;
    }

    public String getEtb() {
        return etb;
    }

    public String getEtc() {
        return etc;
    }

    public String getEth() {
        return eth;
    }

    public String getEth2() {
        return eth2;
    }

    public String getEur() {
        // Getters never change state, so calling getEur any number of times, before or after other
        // getters, returns the same reference until setEur runs on this instance.
        return eur;
    }

    public String getFil() {
        return fil;
    }

    public String getFjd() {
        return fjd;
    }

    public String getFkp() {
        return fkp;
    }

    public String getGbp() {
        return gbp;
    }

    public String getGbx() {
        return gbx;
    }

    public String getGel() {
        return gel;
    }

    public String getGgp() {
        return ggp;
    }

    public String getGhs() {
        return ghs;
    }

    public String getGip() {
        return gip;
    }

    public String getGmd() {
        return gmd;
    }

    public String getGnf() {
        return gnf;
    }

    public String getGrt() {
        return grt;
    }

    public String getGtq() {
        return gtq;
    }

    public String getGusd() {
        return gusd;
    }

    public String getGyd() {
        return gyd;
    }

    public String getHkd() {
        return hkd;
    }

    public String getHnl() {
        return hnl;
    }

    public String getHrk() {
        return hrk;
    }

    public String getHtg() {
        return htg;
    }

    public String getHuf() {
        return huf;
    }

    public String getIdr() {
        return idr;
    }

    public String getIls() {
        return ils;
    }

    public String getImp() {
        return imp;
    }

    public String getInr() {
        return inr;
    }

    public String getIqd() {
        return iqd;
    }

    public String getIrr() {
        return irr;
    }

    public String getIsk() {
        return isk;
    }

    public String getJep() {
        return jep;
    }

    public String getJmd() {
        return jmd;
    }

    public String getJod() {
        return jod;
    }

    public String getJpy() {
        return jpy;
    }

    public String getKes() {
        return kes;
    }

    public String getKgs() {
        return kgs;
    }

    public String getKhr() {
        return khr;
    }

    public String getKmf() {
        return kmf;
    }

    public String getKnc() {
        return knc;
    }

    public String getKpw() {
        return kpw;
    }

    public String getKrw() {
        return krw;
    }

    public String getKwd() {
        return kwd;
    }

    public String getKyd() {
        return kyd;
    }

    public String getKzt() {
        return kzt;
    }

    public String getLak() {
        return lak;
    }

    public String getLbp() {
        return lbp;
    }

    public String getLink() {
        return link;
    }

    public String getLkr() {
        return lkr;
    }

    public String getLrc() {
        return lrc;
    }

    public String getLrd() {
        return lrd;
    }

    public String getLsl() {
        return lsl;
    }

    public String getLtc() {
        return ltc;
    }

    public String getLyd() {
        return lyd;
    }

    public String getMad() {
        return mad;
    }

    public String getMana() {
        return mana;
    }

    public String getMatic() {
        return matic;
    }

    public String getMdl() {
        return mdl;
    }

    public String getMga() {
        return mga;
    }

    public String getMkd() {
        return mkd;
    }

    public String getMkr() {
        return mkr;
    }

    public String getMmk() {
        return mmk;
    }

    public String getMnt() {
        return mnt;
    }

    public String getMop() {
        return mop;
    }

    public String getMro() {
        return mro;
    }

    public String getMru() {
        return mru;
    }

    public String getMur() {
        return mur;
    }

    public String getMvr() {
        return mvr;
    }

    public String getMwk() {
        return mwk;
    }

    public String getMxn() {
        return mxn;
    }

    public String getMyr() {
        return myr;
    }

    public String getMzn() {
        return mzn;
    }

    public String getNad() {
        return nad;
    }

    public String getNgn() {
        return ngn;
    }

    public String getNio() {
        return nio;
    }

    public String getNmr() {
        return nmr;
    }

    public String getNok() {
        return nok;
    }

    public String getNpr() {
        return npr;
    }

    public String getNu() {
        return nu;
    }

    public String getNzd() {
        return nzd;
    }

    public String getOmg() {
        return omg;
    }

    public String getOmr() {
        return omr;
    }

    public String getOxt() {
        return oxt;
    }

    public String getPab() {
        return pab;
    }

    public String getPax() {
        return pax;
    }

    public String getPen() {
        return pen;
    }

    public String getPgk() {
        return pgk;
    }

    public String getPhp() {
        return php;
    }

    public String getPkr() {
        return pkr;
    }

    public String getPln() {
        return pln;
    }

    public String getPyg() {
        return pyg;
    }

    public String getQar() {
        return qar;
    }

    public String getRen() {
        return ren;
    }

    public String getRep() {
        return rep;
    }

    public String getRon() {
        return ron;
    }

    public String getRsd() {
        return rsd;
    }

    public String getRub() {
        return rub;
    }

    public String getRwf() {
        return rwf;
    }

    public String getSar() {
        return sar;
    }

    public String getSbd() {
        return sbd;
    }

    public String getScr() {
        return scr;
    }

    public String getSdg() {
        return sdg;
    }

    public String getSek() {
        return sek;
    }

    public String getSgd() {
        return sgd;
    }

    public String getShp() {
        return shp;
    }

    public String getSkl() {
        return skl;
    }

    public String getSll() {
        return sll;
    }

    public String getSnx() {
        return snx;
    }

    public String getSos() {
        return sos;
    }

    public String getSrd() {
        return srd;
    }

    public String getSsp() {
        return ssp;
    }

    public String getStd() {
        return std;
    }

    public String getStn() {
        return stn;
    }

    public String getStorj() {
        return storj;
    }

    public String getSushi() {
        return sushi;
    }

    public String getSvc() {
        return svc;
    }

    public String getSyp() {
        return syp;
    }

    public String getSzl() {
        return szl;
    }

    public String getThb() {
        return thb;
    }

    public String getTjs() {
        return tjs;
    }

    public String getTmt() {
        return tmt;
    }

    public String getTnd() {
        return tnd;
    }

    public String getTop() {
        return top;
    }

    public String getTry() {
        // Reads the _try field, which holds the text of the "TRY" key. The key name comes from the
        // annotation on the field, not from this method's name.
        return _try;
    }

    public String getTtd() {
        return ttd;
    }

    public String getTwd() {
        return twd;
    }

    public String getTzs() {
        return tzs;
    }

    public String getUah() {
        return uah;
    }

    public String getUgx() {
        return ugx;
    }

    public String getUma() {
        return uma;
    }

    public String getUni() {
        return uni;
    }

    public String getUsd() {
        // Any arithmetic between two entries has to parse both strings first. For example, with
        // getUsd() returning "1" and getEur() returning "0.92", new BigDecimal keeps 0.92 exactly,
        // while Double.parseDouble gives the nearest binary double, which is not exactly 0.92.
        return usd;
    }

    public String getUsdc() {
        return usdc;
    }

    public String getUyu() {
        return uyu;
    }

    public String getUzs() {
        return uzs;
    }

    public String getVef() {
        return vef;
    }

    public String getVes() {
        return ves;
    }

    public String getVnd() {
        return vnd;
    }

    public String getVuv() {
        return vuv;
    }

    public String getWbtc() {
        return wbtc;
    }

    public String getWst() {
        return wst;
    }

    public String getXaf() {
        return xaf;
    }

    public String getXag() {
        return xag;
    }

    public String getXau() {
        return xau;
    }

    public String getXcd() {
        return xcd;
    }

    public String getXdr() {
        return xdr;
    }

    public String getXlm() {
        return xlm;
    }

    public String getXof() {
        return xof;
    }

    public String getXpd() {
        return xpd;
    }

    public String getXpf() {
        return xpf;
    }

    public String getXpt() {
        return xpt;
    }

    public String getXrp() {
        return xrp;
    }

    public String getXtz() {
        return xtz;
    }

    public String getYer() {
        return yer;
    }

    public String getYfi() {
        return yfi;
    }

    public String getZar() {
        return zar;
    }

    public String getZec() {
        return zec;
    }

    public String getZmw() {
        return zmw;
    }

    public String getZrx() {
        return zrx;
    }

    public void setAave(String aave) {
        // Setters store the argument without validation: null, empty or non-numeric text are all
        // accepted and simply replace the previous value. Any checking has to happen before the
        // call.
        this.aave = aave;
    }

    /**
     * getZwl sits among the setters rather than with the other getters. Member order inside a
     * class has no effect on behaviour, and it reads zwl just as the other getters read their
     * fields.
     */
    public String getZwl() {
        return zwl;
    }

    public void setAda(String ada) {
        this.ada = ada;
    }

    public void setAed(String aed) {
        // The fields are plain, non-volatile and unguarded. A value written through a setter on
        // one thread is only guaranteed visible to another thread after a synchronizing handoff,
        // such as a lock, a volatile write or starting that thread.
        this.aed = aed;
    }

    public void setAfn(String afn) {
        this.afn = afn;
    }

    public void setAlgo(String algo) {
        this.algo = algo;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setAmd(String amd) {
        this.amd = amd;
    }

    public void setAng(String ang) {
        this.ang = ang;
    }

    public void setAnkr(String ankr) {
        this.ankr = ankr;
    }

    public void setAoa(String aoa) {
        this.aoa = aoa;
    }

    public void setArs(String ars) {
        this.ars = ars;
    }

    public void setAtom(String atom) {
        this.atom = atom;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public void setAwg(String awg) {
        this.awg = awg;
    }

    public void setAzn(String azn) {
        this.azn = azn;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public void setBam(String bam) {
        this.bam = bam;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setBat(String bat) {
        this.bat = bat;
    }

    public void setBbd(String bbd) {
        this.bbd = bbd;
    }

    public void setBch(String bch) {
        this.bch = bch;
    }

    public void setBdt(String bdt) {
        this.bdt = bdt;
    }

    public void setBgn(String bgn) {
        this.bgn = bgn;
    }

    public void setBhd(String bhd) {
        this.bhd = bhd;
    }

    public void setBif(String bif) {
        this.bif = bif;
    }

    public void setBmd(String bmd) {
        this.bmd = bmd;
    }

    public void setBnd(String bnd) {
        this.bnd = bnd;
    }

    public void setBnt(String bnt) {
        this.bnt = bnt;
    }

    public void setBob(String bob) {
        this.bob = bob;
    }

    public void setBrl(String brl) {
        this.brl = brl;
    }

    public void setBsd(String bsd) {
        // Calling a setter after Gson parsing overrides the parsed value for that one key only.
        // The rest of the instance keeps what the payload supplied.
        this.bsd = bsd;
    }

    public void setBsv(String bsv) {
        this.bsv = bsv;
    }

    public void setBtc(String btc) {
        this.btc = btc;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public void setBusd(String busd) {
        this.busd = busd;
    }

    public void setBwp(String bwp) {
        this.bwp = bwp;
    }

    public void setByn(String byn) {
        this.byn = byn;
    }

    public void setByr(String byr) {
        this.byr = byr;
    }

    public void setBzd(String bzd) {
        this.bzd = bzd;
    }

    public void setCad(String cad) {
        this.cad = cad;
    }

    public void setCdf(String cdf) {
        this.cdf = cdf;
    }

    public void setCgld(String cgld) {
        this.cgld = cgld;
    }

    public void setChf(String chf) {
        this.chf = chf;
    }

    public void setClf(String clf) {
        this.clf = clf;
    }

    public void setClp(String clp) {
        this.clp = clp;
    }

    public void setCnh(String cnh) {
        this.cnh = cnh;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCop(String cop) {
        this.cop = cop;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setCrv(String crv) {
        this.crv = crv;
    }

    public void setCuc(String cuc) {
        this.cuc = cuc;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setCve(String cve) {
        this.cve = cve;
    }

    public void setCzk(String czk) {
        this.czk = czk;
    }

    public void setDai(String dai) {
        this.dai = dai;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public void setDjf(String djf) {
        this.djf = djf;
    }

    public void setDkk(String dkk) {
        this.dkk = dkk;
    }

    public void setDnt(String dnt) {
        this.dnt = dnt;
    }

    public void setDoge(String doge) {
        this.doge = doge;
    }

    public void setDop(String dop) {
        this.dop = dop;
    }

    public void setDzd(String dzd) {
        this.dzd = dzd;
    }

    public void setEgp(String egp) {
        this.egp = egp;
    }

    public void setEos(String eos) {
        this.eos = eos;
    }

    public void setErn(String ern) {
        this.ern = ern;
    }

    public void setEtb(String etb) {
        this.etb = etb;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }

    public void setEth(String eth) {
        this.eth = eth;
    }

    public void setEth2(String eth2) {
        this.eth2 = eth2;
    }

    public void setEur(String eur) {
        this.eur = eur;
    }

    public void setFil(String fil) {
        this.fil = fil;
    }

    public void setFjd(String fjd) {
        this.fjd = fjd;
    }

    public void setFkp(String fkp) {
        this.fkp = fkp;
    }

    public void setGbp(String gbp) {
        this.gbp = gbp;
    }

    public void setGbx(String gbx) {
        this.gbx = gbx;
    }

    public void setGel(String gel) {
        this.gel = gel;
    }

    public void setGgp(String ggp) {
        this.ggp = ggp;
    }

    public void setGhs(String ghs) {
        this.ghs = ghs;
    }

    public void setGip(String gip) {
        this.gip = gip;
    }

    public void setGmd(String gmd) {
        this.gmd = gmd;
    }

    public void setGnf(String gnf) {
        this.gnf = gnf;
    }

    public void setGrt(String grt) {
        this.grt = grt;
    }

    public void setGtq(String gtq) {
        this.gtq = gtq;
    }

    public void setGusd(String gusd) {
        this.gusd = gusd;
    }

    public void setGyd(String gyd) {
        this.gyd = gyd;
    }

    public void setHkd(String hkd) {
        this.hkd = hkd;
    }

    public void setHnl(String hnl) {
        this.hnl = hnl;
    }

    public void setHrk(String hrk) {
        this.hrk = hrk;
    }

    public void setHtg(String htg) {
        this.htg = htg;
    }

    public void setHuf(String huf) {
        this.huf = huf;
    }

    public void setIdr(String idr) {
        this.idr = idr;
    }

    public void setIls(String ils) {
        this.ils = ils;
    }

    public void setImp(String imp) {
        this.imp = imp;
    }

    public void setInr(String inr) {
        this.inr = inr;
    }

    public void setIqd(String iqd) {
        this.iqd = iqd;
    }

    public void setIrr(String irr) {
        this.irr = irr;
    }

    public void setIsk(String isk) {
        this.isk = isk;
    }

    public void setJep(String jep) {
        this.jep = jep;
    }

    public void setJmd(String jmd) {
        this.jmd = jmd;
    }

    public void setJod(String jod) {
        this.jod = jod;
    }

    public void setJpy(String jpy) {
        // Setting a field to null makes a default Gson leave the "JPY" key out entirely when
        // serializing, because Gson skips null fields unless built with serializeNulls(). Reading
        // that output back gives null again, so the round trip still matches.
        this.jpy = jpy;
    }

    public void setKes(String kes) {
        this.kes = kes;
    }

    public void setKgs(String kgs) {
        this.kgs = kgs;
    }

    public void setKhr(String khr) {
        this.khr = khr;
    }

    public void setKmf(String kmf) {
        this.kmf = kmf;
    }

    public void setKnc(String knc) {
        this.knc = knc;
    }

    public void setKpw(String kpw) {
        this.kpw = kpw;
    }

    public void setKrw(String krw) {
        this.krw = krw;
    }

    public void setKwd(String kwd) {
        this.kwd = kwd;
    }

    public void setKyd(String kyd) {
        this.kyd = kyd;
    }

    public void setKzt(String kzt) {
        this.kzt = kzt;
    }

    public void setLak(String lak) {
        this.lak = lak;
    }

    public void setLbp(String lbp) {
        this.lbp = lbp;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLkr(String lkr) {
        this.lkr = lkr;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setLrd(String lrd) {
        this.lrd = lrd;
    }

    public void setLsl(String lsl) {
        this.lsl = lsl;
    }

    public void setLtc(String ltc) {
        this.ltc = ltc;
    }

    public void setLyd(String lyd) {
        this.lyd = lyd;
    }

    public void setMad(String mad) {
        this.mad = mad;
    }

    public void setMana(String mana) {
        this.mana = mana;
    }

    public void setMatic(String matic) {
        this.matic = matic;
    }

    public void setMdl(String mdl) {
        this.mdl = mdl;
    }

    public void setMga(String mga) {
        this.mga = mga;
    }

    public void setMkd(String mkd) {
        this.mkd = mkd;
    }

    public void setMkr(String mkr) {
        this.mkr = mkr;
    }

    public void setMmk(String mmk) {
        this.mmk = mmk;
    }

    public void setMnt(String mnt) {
        this.mnt = mnt;
    }

    public void setMop(String mop) {
        this.mop = mop;
    }

    public void setMro(String mro) {
        this.mro = mro;
    }

    public void setMru(String mru) {
        this.mru = mru;
    }

    public void setMur(String mur) {
        this.mur = mur;
    }

    public void setMvr(String mvr) {
        this.mvr = mvr;
    }

    public void setMwk(String mwk) {
        this.mwk = mwk;
    }

    public void setMxn(String mxn) {
        this.mxn = mxn;
    }

    public void setMyr(String myr) {
        this.myr = myr;
    }

    public void setMzn(String mzn) {
        this.mzn = mzn;
    }

    public void setNad(String nad) {
        this.nad = nad;
    }

    public void setNgn(String ngn) {
        this.ngn = ngn;
    }

    public void setNio(String nio) {
        this.nio = nio;
    }

    public void setNmr(String nmr) {
        this.nmr = nmr;
    }

    public void setNok(String nok) {
        this.nok = nok;
    }

    public void setNpr(String npr) {
        this.npr = npr;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setNzd(String nzd) {
        this.nzd = nzd;
    }

    public void setOmg(String omg) {
        this.omg = omg;
    }

    public void setOmr(String omr) {
        this.omr = omr;
    }

    public void setOxt(String oxt) {
        this.oxt = oxt;
    }

    public void setPab(String pab) {
        this.pab = pab;
    }

    public void setPax(String pax) {
        this.pax = pax;
    }

    public void setPen(String pen) {
        this.pen = pen;
    }

    public void setPgk(String pgk) {
        this.pgk = pgk;
    }

    public void setPhp(String php) {
        this.php = php;
    }

    public void setPkr(String pkr) {
        this.pkr = pkr;
    }

    public void setPln(String pln) {
        this.pln = pln;
    }

    public void setPyg(String pyg) {
        this.pyg = pyg;
    }

    public void setQar(String qar) {
        this.qar = qar;
    }

    public void setRen(String ren) {
        this.ren = ren;
    }

    public void setRep(String rep) {
        this.rep = rep;
    }

    public void setRon(String ron) {
        this.ron = ron;
    }

    public void setRsd(String rsd) {
        this.rsd = rsd;
    }

    public void setRub(String rub) {
        this.rub = rub;
    }

    public void setRwf(String rwf) {
        this.rwf = rwf;
    }

    public void setSar(String sar) {
        this.sar = sar;
    }

    public void setSbd(String sbd) {
        this.sbd = sbd;
    }

    public void setScr(String scr) {
        this.scr = scr;
    }

    public void setSdg(String sdg) {
        this.sdg = sdg;
    }

    public void setSek(String sek) {
        this.sek = sek;
    }

    public void setSgd(String sgd) {
        this.sgd = sgd;
    }

    public void setShp(String shp) {
        this.shp = shp;
    }

    public void setSkl(String skl) {
        this.skl = skl;
    }

    public void setSll(String sll) {
        this.sll = sll;
    }

    public void setSnx(String snx) {
        this.snx = snx;
    }

    public void setSos(String sos) {
        this.sos = sos;
    }

    public void setSrd(String srd) {
        this.srd = srd;
    }

    public void setSsp(String ssp) {
        this.ssp = ssp;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setStn(String stn) {
        this.stn = stn;
    }

    public void setStorj(String storj) {
        this.storj = storj;
    }

    public void setSushi(String sushi) {
        this.sushi = sushi;
    }

    public void setSvc(String svc) {
        this.svc = svc;
    }

    public void setSyp(String syp) {
        this.syp = syp;
    }

    public void setSzl(String szl) {
        this.szl = szl;
    }

    public void setThb(String thb) {
        this.thb = thb;
    }

    public void setTjs(String tjs) {
        this.tjs = tjs;
    }

    public void setTmt(String tmt) {
        this.tmt = tmt;
    }

    public void setTnd(String tnd) {
        this.tnd = tnd;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setTry(String _try) {
        // Writes _try, so a later Gson serialization emits the value under "TRY". The annotation
        // decides the key, not the accessor's name.
        this._try = _try;
    }

    public void setTtd(String ttd) {
        this.ttd = ttd;
    }

    public void setTwd(String twd) {
        this.twd = twd;
    }

    public void setTzs(String tzs) {
        this.tzs = tzs;
    }

    public void setUah(String uah) {
        this.uah = uah;
    }

    public void setUgx(String ugx) {
        this.ugx = ugx;
    }

    public void setUma(String uma) {
        this.uma = uma;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }

    public void setUsd(String usd) {
        // Setting one entry updates no other field. Each key is independent, so changing usd
        // leaves every other stored value as it was, and nothing here recomputes or rescales them.
        this.usd = usd;
    }

    public void setUsdc(String usdc) {
        this.usdc = usdc;
    }

    public void setUyu(String uyu) {
        this.uyu = uyu;
    }

    public void setUzs(String uzs) {
        this.uzs = uzs;
    }

    public void setVef(String vef) {
        this.vef = vef;
    }

    public void setVes(String ves) {
        this.ves = ves;
    }

    public void setVnd(String vnd) {
        this.vnd = vnd;
    }

    public void setVuv(String vuv) {
        this.vuv = vuv;
    }

    public void setWbtc(String wbtc) {
        this.wbtc = wbtc;
    }

    public void setWst(String wst) {
        this.wst = wst;
    }

    public void setXaf(String xaf) {
        this.xaf = xaf;
    }

    public void setXag(String xag) {
        this.xag = xag;
    }

    public void setXau(String xau) {
        this.xau = xau;
    }

    public void setXcd(String xcd) {
        this.xcd = xcd;
    }

    public void setXdr(String xdr) {
        this.xdr = xdr;
    }

    public void setXlm(String xlm) {
        this.xlm = xlm;
    }

    public void setXof(String xof) {
        this.xof = xof;
    }

    public void setXpd(String xpd) {
        this.xpd = xpd;
    }

    public void setXpf(String xpf) {
        this.xpf = xpf;
    }

    public void setXpt(String xpt) {
        this.xpt = xpt;
    }

    public void setXrp(String xrp) {
        this.xrp = xrp;
    }

    public void setXtz(String xtz) {
        this.xtz = xtz;
    }

    public void setYer(String yer) {
        this.yer = yer;
    }

    public void setYfi(String yfi) {
        this.yfi = yfi;
    }

    public void setZar(String zar) {
        this.zar = zar;
    }

    public void setZec(String zec) {
        this.zec = zec;
    }

    public void setZmw(String zmw) {
        this.zmw = zmw;
    }

    public void setZrx(String zrx) {
        this.zrx = zrx;
    }

    public void setZwl(String zwl) {
        // Last setter. Like the rest it returns void, so these setters cannot be chained in one
        // expression.
        this.zwl = zwl;
    }

    /**
     * Takes one String per field, in the field declaration order, so positional calls must follow
     * that sequence. All parameters share the type String, so the compiler accepts swapped
     * arguments; text meant for eur passed in the usd position compiles and is stored as usd. The
     * list already has 228 parameters, and the JVM caps a constructor at 255 parameter slots
     * including the implicit this, so at most 26 more String fields can be added to it.
     */
    public Rates(String fjd, String matic, String mxn, String std, String scr,
                 String cdf, String bbd, String hnl, String ugx, String zar, String stn,
                 String cuc, String bsd, String sdg, String iqd, String cup, String gmd,
                 String twd, String zrx, String rsd, String bsv, String bch, String myr,
                 String omg, String fkp, String band, String xof, String btc, String uyu,
                 String cvc, String cve, String omr, String kes, String sek, String btn,
                 String gnf, String mzn, String svc, String ars, String qar, String irr,
                 String ankr, String sushi, String xpd, String algo, String thb, String uzs,
                 String xpf, String wbtc, String bdt, String lyd, String kwd, String xpt,
                 String rub, String isk, String mana, String mkd, String dzd, String pab,
                 String sgd, String nmr, String jep, String mkr, String kgs, String zec,
                 String ren, String rep, String xaf, String ada, String xag, String storj,
                 String chf, String hrk, String djf, String pax, String doge, String tzs,
                 String vnd, String xau, String aud, String khr, String idr, String kyd,
                 String xrp, String bwp, String shp, String tjs, String aed, String rwf,
                 String dkk, String bgn, String uma, String mmk, String nok, String syp,
                 String zwl, String lkr, String czk, String xcd, String htg, String bhd,
                 String cgld, String kzt, String szl, String yer, String grt, String afn,
                 String awg, String npr, String uni, String aave, String mnt, String gbp,
                 String byn, String huf, String byr, String gbx, String yfi, String bif,
                 String xtz, String xdr, String eos, String bzd, String mop, String nad,
                 String skl, String pen, String wst, String tmt, String clf, String gtq,
                 String clp, String dnt, String tnd, String comp, String sll, String dop,
                 String kmf, String gel, String mad, String top, String azn, String pgk,
                 String cnh, String uah, String ern, String knc, String mro, String cny,
                 String atom, String mru, String bmd, String php, String snx, String pyg,
                 String jmd, String cop, String usd, String dai, String ggp, String etb,
                 String etc, String sos, String vef, String vuv, String lak, String eth,
                 String bnd, String lrc, String lrd, String all, String ves, String zmw,
                 String bnt, String oxt, String dash, String ils, String ghs, String gyd,
                 String kpw, String bob, String mdl, String amd, String _try, String lbp,
                 String jod, String gusd, String hkd, String eur, String lsl, String cad,
                 String mur, String imp, String gip, String ron, String ngn, String crc,
                 String pkr, String ang, String ltc, String usdc, String srd, String sar,
                 String ttd, String crv, String nu, String mvr, String inr, String krw,
                 String jpy, String aoa, String pln, String sbd, String xlm, String link,
                 String mwk, String mga, String fil, String bal, String bam, String egp,
                 String ssp, String bat, String nio, String nzd, String eth2, String busd,
                 String brl) {
        // Calls Object's constructor explicitly, which Java would insert anyway. It must remain
        // the first statement, before any field assignment.
        super();
        // Each assignment copies the argument reference into the field of the same name with no
        // checks. A null argument therefore produces a null field, exactly like an absent JSON
        // key. The order of the assignments has no effect on the result.
        this.fjd = fjd;
        this.matic = matic;
        this.mxn = mxn;
        this.std = std;
        this.scr = scr;
        this.cdf = cdf;
        this.bbd = bbd;
        this.hnl = hnl;
        this.ugx = ugx;
        this.zar = zar;
        this.stn = stn;
        this.cuc = cuc;
        this.bsd = bsd;
        this.sdg = sdg;
        this.iqd = iqd;
        this.cup = cup;
        this.gmd = gmd;
        this.twd = twd;
        this.zrx = zrx;
        this.rsd = rsd;
        this.bsv = bsv;
        this.bch = bch;
        this.myr = myr;
        this.omg = omg;
        this.fkp = fkp;
        this.band = band;
        this.xof = xof;
        this.btc = btc;
        this.uyu = uyu;
        this.cvc = cvc;
        this.cve = cve;
        this.omr = omr;
        this.kes = kes;
        this.sek = sek;
        this.btn = btn;
        this.gnf = gnf;
        this.mzn = mzn;
        this.svc = svc;
        this.ars = ars;
        this.qar = qar;
        this.irr = irr;
        this.ankr = ankr;
        this.sushi = sushi;
        this.xpd = xpd;
        this.algo = algo;
        this.thb = thb;
        this.uzs = uzs;
        this.xpf = xpf;
        this.wbtc = wbtc;
        this.bdt = bdt;
        this.lyd = lyd;
        this.kwd = kwd;
        this.xpt = xpt;
        this.rub = rub;
        this.isk = isk;
        this.mana = mana;
        this.mkd = mkd;
        this.dzd = dzd;
        this.pab = pab;
        this.sgd = sgd;
        this.nmr = nmr;
        this.jep = jep;
        this.mkr = mkr;
        this.kgs = kgs;
        this.zec = zec;
        this.ren = ren;
        this.rep = rep;
        this.xaf = xaf;
        this.ada = ada;
        this.xag = xag;
        this.storj = storj;
        this.chf = chf;
        this.hrk = hrk;
        this.djf = djf;
        this.pax = pax;
        this.doge = doge;
        this.tzs = tzs;
        this.vnd = vnd;
        this.xau = xau;
        this.aud = aud;
        this.khr = khr;
        this.idr = idr;
        this.kyd = kyd;
        this.xrp = xrp;
        this.bwp = bwp;
        this.shp = shp;
        this.tjs = tjs;
        this.aed = aed;
        this.rwf = rwf;
        this.dkk = dkk;
        this.bgn = bgn;
        this.uma = uma;
        this.mmk = mmk;
        this.nok = nok;
        this.syp = syp;
        this.zwl = zwl;
        this.lkr = lkr;
        this.czk = czk;
        this.xcd = xcd;
        this.htg = htg;
        this.bhd = bhd;
        this.cgld = cgld;
        this.kzt = kzt;
        this.szl = szl;
        this.yer = yer;
        this.grt = grt;
        this.afn = afn;
        this.awg = awg;
        this.npr = npr;
        this.uni = uni;
        this.aave = aave;
        this.mnt = mnt;
        this.gbp = gbp;
        this.byn = byn;
        this.huf = huf;
        this.byr = byr;
        this.gbx = gbx;
        this.yfi = yfi;
        this.bif = bif;
        this.xtz = xtz;
        this.xdr = xdr;
        this.eos = eos;
        this.bzd = bzd;
        this.mop = mop;
        this.nad = nad;
        this.skl = skl;
        this.pen = pen;
        this.wst = wst;
        this.tmt = tmt;
        this.clf = clf;
        this.gtq = gtq;
        this.clp = clp;
        this.dnt = dnt;
        this.tnd = tnd;
        this.comp = comp;
        this.sll = sll;
        this.dop = dop;
        this.kmf = kmf;
        this.gel = gel;
        this.mad = mad;
        this.top = top;
        this.azn = azn;
        this.pgk = pgk;
        this.cnh = cnh;
        this.uah = uah;
        this.ern = ern;
        this.knc = knc;
        this.mro = mro;
        this.cny = cny;
        this.atom = atom;
        this.mru = mru;
        this.bmd = bmd;
        this.php = php;
        this.snx = snx;
        this.pyg = pyg;
        this.jmd = jmd;
        this.cop = cop;
        this.usd = usd;
        this.dai = dai;
        this.ggp = ggp;
        this.etb = etb;
        this.etc = etc;
        this.sos = sos;
        this.vef = vef;
        this.vuv = vuv;
        this.lak = lak;
        this.eth = eth;
        this.bnd = bnd;
        this.lrc = lrc;
        this.lrd = lrd;
        this.all = all;
        this.ves = ves;
        this.zmw = zmw;
        this.bnt = bnt;
        this.oxt = oxt;
        this.dash = dash;
        this.ils = ils;
        this.ghs = ghs;
        this.gyd = gyd;
        this.kpw = kpw;
        this.bob = bob;
        this.mdl = mdl;
        this.amd = amd;
        // _try receives the parameter of the same name. The parameter is also named _try because
        // try cannot be used as an identifier anywhere in Java.
        this._try = _try;
        this.lbp = lbp;
        this.jod = jod;
        this.gusd = gusd;
        this.hkd = hkd;
        this.eur = eur;
        this.lsl = lsl;
        this.cad = cad;
        this.mur = mur;
        this.imp = imp;
        this.gip = gip;
        this.ron = ron;
        this.ngn = ngn;
        this.crc = crc;
        this.pkr = pkr;
        this.ang = ang;
        this.ltc = ltc;
        this.usdc = usdc;
        this.srd = srd;
        this.sar = sar;
        this.ttd = ttd;
        this.crv = crv;
        this.nu = nu;
        this.mvr = mvr;
        this.inr = inr;
        this.krw = krw;
        this.jpy = jpy;
        this.aoa = aoa;
        this.pln = pln;
        this.sbd = sbd;
        this.xlm = xlm;
        this.link = link;
        this.mwk = mwk;
        this.mga = mga;
        this.fil = fil;
        this.bal = bal;
        this.bam = bam;
        this.egp = egp;
        this.ssp = ssp;
        this.bat = bat;
        this.nio = nio;
        this.nzd = nzd;
        this.eth2 = eth2;
        this.busd = busd;
        // Final assignment of the block. A field added to the class needs its own parameter and
        // its own assignment here, or this constructor leaves it null.
        this.brl = brl;
    }
}
