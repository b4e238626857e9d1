// Stand-in for the ads SDK's state object (the served SDK's class of this name is another): the
// words that the five mixing classes of melvinex.diwalimvmak.view read and write, and nothing else.
package com.google.android.gms.internal.ads;

public final class zzbn {
    public long zzid, zzie, zzif, zzig, zzih, zzii, zzij, zzik, zzil;
    public long zzim, zzin, zzio, zzip, zziq, zzir, zzis, zzit, zziu, zziv;
    public long zziw, zzix, zziy, zziz, zzja, zzjb, zzjc, zzjd, zzje, zzjf;
    public long zzjg, zzjh, zzji, zzjj, zzjk, zzjl, zzjm, zzjn, zzjo, zzjp;
    public long zzjq, zzjr, zzjs, zzjt, zzju, zzjv, zzjw, zzjx, zzjy, zzjz;
    public long zzka, zzkb, zzkc, zzkd, zzke, zzkf, zzkg, zzkh, zzki, zzkj;
    public long zzkk, zzkl, zzkm, zzkn, zzko, zzkp, zzkq, zzkr, zzks, zzkt;
    public long zzku, zzkv, zzkw, zzkx, zzky, zzkz, zzla, zzlb, zzlc, zzld;
    public long zzle, zzlf, zzlg, zzlh, zzli, zzlj, zzlk, zzll, zzlm, zzln;
    public long zzlo, zzlp, zzlq, zzlr, zzls, zzlt, zzlu, zzlv, zzlw, zzlx;
    public long zzly, zzlz, zzma, zzmb, zzmc, zzmd, zzme, zzmf, zzmg, zzmh;
    public long zzmi, zzmj, zzmk, zzml, zzmm, zzmn, zzmo, zzmp, zzmq, zzmr;
    public long zzms, zzmt, zzmu, zzmv, zzmw, zzmx, zzmy, zzmz, zzna, zznb;
    public long zznc, zznd, zzne, zznf, zzng, zznh, zzni, zznj, zznk, zznl;
    public long zznm, zznn, zzno, zznp, zznq, zznr, zzns, zznt, zznu, zznv;
    public long zznw, zznx, zzny, zznz, zzoa, zzob, zzoc, zzod, zzoe, zzof;
    public long zzog, zzoh, zzoi, zzoj, zzok, zzol, zzom, zzon, zzoo, zzop;
    public long zzoq, zzor, zzos, zzot, zzou, zzov, zzow, zzox, zzoy, zzoz;
}
