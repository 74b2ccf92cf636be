/*
 * Compile-time constants for the app: a host name, a root URL built from it, display texts, a
 * phone number and one page URL for each menu. Every menu URL embeds URL_ as its s query
 * parameter, so changing URL_ updates all of them at once. MainActivity reads NO_HP, TENTANG_KAMI
 * and USAHA, while WebviewFragment picks one of the URLs according to the menu id.
 */
package com.travel.world_network._config;

public interface setting {
    public static final String URL_ = "sunnytrip.example";
    public static final String URL_ROOT = "https://"+URL_+"/";

    public static final String NAME = "Sunny Trip";
    /**
     * Dialed through a "tel:" URI by MainActivity, which trims it and refuses to dial if nothing
     * is left.
     */
    public static final String NO_HP = "08000000000";

    public static final String KONTAK = URL_ROOT;
    public static final String TENTANG_KAMI = "Kini Buka Usaha Tour&Travel semudah Membuka Laptop Anda bersama Sunny Trip. Siapa pun,dimanapun Anda bisa dengan mudah menjalankan usaha ini dengan system reservasi online, bisa cek jadwal, cek harga, melihat jumlah seat yang tersedia, booking,Issued tiket secara online dan realtime 24 jam serta cetak tiket pesawat langsung di tempat Anda. Buat pakai sendiri / buat Usaha PASTI UNTUNG Harga \u201cSunny Trip\u201d di jamin lebih murah dari website Airlinenya*  SILAKAN BUKTIKAN";


    /**
     * Alias of KONTAK, hence URL_ROOT. MainActivity hides its menu only when this is the empty
     * string.
     */
    public static final String USAHA = KONTAK;


    /**
     * Several booking URLs share one form page and differ only in their d parameter.
     */
    public static final String TIKET_PESAWAT =  "https://booking.agency-portal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-bustravel-hotel";

    public static final String TIKET_KERETA = "https://booking.agency-portal.example/booking/flights/page/formagen.php?s="+URL_+"&d=antarjemput-registeragen-bustravel-hotel-pesawat";

    public static final String VOUCHER_HOTEL = "https://booking.agency-portal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-pesawat-bustravel";

    public static final String PAKET_TOUR = "https://tour.agency-portal.example/?s="+URL_+"";

    public static final String RENTAL_CAR = "https://booking.agency-portal.example/booking/flights/page/formagen.php?s="+URL_+"&d=pesawat-hotel-kereta-registeragen-umroh-bustravel";

    public static final String UMROH = "https://agency-portal.example/umroh/index.php?s="+URL_+"";

    public static final String PPOB = "https://transaksi.agency-portal.example/ppob/?s="+URL_+"";

    public static final String JUAL_PULSA = "https://transaksi.agency-portal.example/pulsa/?s="+URL_+"";

    public static final String TIKET_BUS = "https://booking.agency-portal.example/booking/flights/page/formagen.php?s="+URL_+"&d=kereta-antarjemput-registeragen-pesawat-hotel";
}
