/*
 * Builds a fixed table of AppEntry records and a fixed locale, once, in a static initializer that
 * runs when the class is first used. Each entry pairs a name string with two drawable resource ids
 * from the app's R class and two floats, all of which lie between 0 and 1. The class has no
 * methods: both values are reached through its public static fields, and nothing in this file
 * changes them after initialization.
 */
package app.render;

import java.util.Locale;

import pl.draroria.atmmetroplan.R;

/**
 * Holds only static state and declares no methods, so callers use the class itself rather than an
 * instance. Because it is final, no subclass can add behaviour around the table.
 */
public final class Stations {
    /**
     * One entry per name, and no name repeats. Entries run in alphabetical order of name, ignoring
     * case. Every float argument falls between 0 and 1: the smallest is 0.071489 and the largest
     * is 0.933898. Two names hold non-ASCII letters written as Unicode escapes, which keeps the
     * source file plain ASCII.
     */
    public static final AppEntry[] stations;
    /**
     * Locale.ITALY is the Italian language with the country Italy. It is a constant chosen here,
     * not the device default, so any code that reads this field gets Italian rules whatever the
     * phone's settings are.
     */
    public static final Locale locale;
    
    static {
        // Both static finals must be assigned exactly once inside this block, or the class does
        // not compile. Neither assignment reads the other field, so the order of the two steps
        // does not matter.
        locale = Locale.ITALY;
        // The JVM runs this initializer once, under the class initialization lock, so every thread
        // that reads the field sees the fully built array. A new entry should go in its
        // alphabetical place with the case ignored. For example, "RHO Fieramilano" sits between
        // "Repubblica" and "Rogoredo FS". That is correct only with case ignored: a case-sensitive
        // compare would put the capital H of "RHO" before the lowercase e of "Repubblica". The
        // same rule places "QT8" before "Quarto Oggiaro", because t comes before u. Its float
        // values should stay between 0 and 1 like the rest.
        stations = new AppEntry[] {
                new AppEntry("Affori Centro", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.427951f, 0.248668f),
                new AppEntry("Affori FN", R.drawable.circle_yellow_black, R.drawable.circle_yellow_black_shortcut, 0.399436f, 0.196126f),
                new AppEntry("Amendola", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.274826f, 0.519128f),
                new AppEntry("Argonne", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.712066f, 0.662470f),
                new AppEntry("Assago Milanofiori Forum", R.drawable.circle_green_big, R.drawable.circle_green_big_shortcut, 0.287717f, 0.933898f),
                new AppEntry("Assago Milanofiori Nord", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.333854f, 0.912833f),
                new AppEntry("Bande Nere", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.209028f, 0.654479f),
                new AppEntry("Bicocca", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.578993f, 0.220218f),
                new AppEntry("Bignami Parco Nord", R.drawable.circle_purple_big, R.drawable.circle_purple_big_shortcut, 0.591233f, 0.111925f),
                new AppEntry("Bisceglie", R.drawable.circle_red_big, R.drawable.circle_red_big_shortcut, 0.118316f, 0.714467f),
                new AppEntry("Bolivar", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.283681f, 0.662712f),
                new AppEntry("Bollate Centro", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.296832f, 0.148002f),
                new AppEntry("Bollate Nord", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.267144f, 0.106598f),
                new AppEntry("Bonola", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.153819f, 0.317676f),
                new AppEntry("Bovisa Politecnico", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.389410f, 0.275000f),
                new AppEntry("Brenta", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.648524f, 0.886077f),
                new AppEntry("Bruzzano Parco Nord", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.442231f, 0.133596f),
                new AppEntry("Buonarotti", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.301997f, 0.557143f),
                new AppEntry("Bussero", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.909375f, 0.268886f),
                new AppEntry("Ca' Granda", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.581510f, 0.270581f),
                new AppEntry("Cadorna FN", R.drawable.circle_red_green_black, R.drawable.circle_red_green_black_shortcut, 0.429514f, 0.614528f),
                new AppEntry("Caiazzo", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.598698f, 0.484140f),
                new AppEntry("Cairoli", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.467014f, 0.676513f),
                new AppEntry("California", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.318142f, 0.662712f),
                new AppEntry("Cascina Antonietta", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.909375f, 0.128571f),
                new AppEntry("Cascina Burrona", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.843750f, 0.401816f),
                new AppEntry("Cascina Gobba", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.788889f, 0.422397f),
                new AppEntry("Cassina de' Pecchi", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.909375f, 0.315254f),
                new AppEntry("Cenisio", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.426649f, 0.506416f),
                new AppEntry("Centrale FS", R.drawable.circle_green_yellow, R.drawable.circle_green_yellow_shortcut, 0.567361f, 0.470581f),
                new AppEntry("Cernusco sul Naviglio", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.881076f, 0.387167f),
                new AppEntry("Certosa", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.227083f, 0.230327f),
                new AppEntry("Cesano Boscone", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.096701f, 0.931356f),
                new AppEntry("Cimiano", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.761198f, 0.518644f),
                new AppEntry("Cologno Centro", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.778385f, 0.324818f),
                new AppEntry("Cologno Nord", R.drawable.circle_green_big, R.drawable.circle_green_big_shortcut, 0.790972f, 0.268099f),
                new AppEntry("Cologno Sud", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.778385f, 0.373123f),
                new AppEntry("Comasina", R.drawable.circle_yellow_big, R.drawable.circle_yellow_big_shortcut, 0.385156f, 0.113559f),
                new AppEntry("Conciliazione", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.387240f, 0.590557f),
                new AppEntry("Coni Zugna", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.351649f, 0.662712f),
                new AppEntry("Cordusio", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.496788f, 0.676513f),
                new AppEntry("Cormano-Cusano Milanino", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.460764f, 0.089286f),
                new AppEntry("Corsico", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.096701f, 0.901332f),
                new AppEntry("Corvetto", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.692882f, 0.886077f),
                new AppEntry("Crescenzago", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.778385f, 0.480872f),
                new AppEntry("Crocetta", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.556944f, 0.786077f),
                new AppEntry("Dateo", R.drawable.circle_blue_black, R.drawable.circle_blue_black_shortcut, 0.630165f, 0.632748f),
                new AppEntry("De Amicis", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.418533f, 0.692797f),
                new AppEntry("De Angeli", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.262674f, 0.590557f),
                new AppEntry("Dergano", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.454861f, 0.287046f),
                new AppEntry("Domodossola FN", R.drawable.circle_purple_black, R.drawable.circle_purple_black_shortcut, 0.360677f, 0.470460f),
                new AppEntry("Duomo", R.drawable.circle_red_yellow, R.drawable.circle_red_yellow_shortcut, 0.532986f, 0.662954f),
                new AppEntry("Famagosta", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.350087f, 0.865738f),
                new AppEntry("Frattini", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.222049f, 0.738196f),
                new AppEntry("Gambara", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.233420f, 0.620218f),
                new AppEntry("Garibaldi FS", R.drawable.circle_green_purple_black, R.drawable.circle_green_purple_black_shortcut, 0.490365f, 0.470581f),
                new AppEntry("Gelsomini", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.195139f, 0.775969f),
                new AppEntry("Gerusalemme", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.394531f, 0.506416f),
                new AppEntry("Gessate", R.drawable.circle_green_big, R.drawable.circle_green_big_shortcut, 0.921962f, 0.071489f),
                new AppEntry("Gioia", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.529688f, 0.484140f),
                new AppEntry("Gorgonzola", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.909375f, 0.175303f),
                new AppEntry("Gorla", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.688108f, 0.343220f),
                new AppEntry("Greco Pirelli Bicocca", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.637891f, 0.235230f),
                new AppEntry("Inganni", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.148611f, 0.728087f),
                new AppEntry("Isola", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.484288f, 0.408838f),
                new AppEntry("Istria", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.561806f, 0.298184f),
                new AppEntry("Lambrate FS", R.drawable.circle_green_black, R.drawable.circle_green_black_shortcut, 0.696528f, 0.504843f),
                new AppEntry("Lampugnano", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.196181f, 0.409080f),
                new AppEntry("Lancetti", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.433116f, 0.339770f),
                new AppEntry("Lanza", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.456771f, 0.585593f),
                new AppEntry("Lima", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.635677f, 0.528571f),
                new AppEntry("Linate Aeroporto", R.drawable.circle_blue_big, R.drawable.circle_blue_big_shortcut, 0.839627f, 0.662712f),
                new AppEntry("Lodi T.I.B.B.", R.drawable.circle_yellow_black, R.drawable.circle_yellow_black_shortcut, 0.612587f, 0.840073f),
                new AppEntry("Loreto", R.drawable.circle_red_green, R.drawable.circle_red_green_shortcut, 0.636285f, 0.470581f),
                new AppEntry("Lotto Bluvacanze", R.drawable.circle_red_purple, R.drawable.circle_red_purple_shortcut, 0.257378f, 0.470460f),
                new AppEntry("Maciachini", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.483247f, 0.325787f),
                new AppEntry("Marche", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.539583f, 0.329056f),
                new AppEntry("Missori", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.532813f, 0.703632f),
                new AppEntry("Molino Dorino", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.153819f, 0.232930f),
                new AppEntry("Montenapoleone", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.522656f, 0.616465f),
                new AppEntry("Monumentale", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.458681f, 0.506416f),
                new AppEntry("Moscova", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.481163f, 0.551332f),
                new AppEntry("Novate Milanese", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.325825f, 0.187833f),
                new AppEntry("Pagano", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.347569f, 0.590557f),
                new AppEntry("Palestro", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.596615f, 0.630508f),
                new AppEntry("Pasteur", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.635677f, 0.435109f),
                new AppEntry("Pero", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.153819f, 0.190436f),
                new AppEntry("Piazza Abbiategrasso Chiesa Rossa", R.drawable.circle_green_big, R.drawable.circle_green_big_shortcut, 0.394748f, 0.911622f),
                new AppEntry("Piola", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.661545f, 0.507869f),
                new AppEntry("Ponale", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.578993f, 0.170823f),
                new AppEntry("Porta Genova FS", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.350000f, 0.769370f),
                new AppEntry("Porta Romana", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.581424f, 0.820218f),
                new AppEntry("Porta Romana FS", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.610113f, 0.872094f),
                new AppEntry("Porta Venezia", R.drawable.circle_red_black, R.drawable.circle_red_black_shortcut, 0.616927f, 0.581961f),
                new AppEntry("Porta Vittoria", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.645443f, 0.687833f),
                new AppEntry("Portello", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.288715f, 0.484262f),
                new AppEntry("Porto di Mare", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.736979f, 0.886077f),
                new AppEntry("Precotto", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.708247f, 0.315375f),
                new AppEntry("Primaticcio", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.181858f, 0.692252f),
                new AppEntry("QT8", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.223264f, 0.447215f),
                new AppEntry("Quarto Oggiaro", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.358464f, 0.234443f),
                new AppEntry("Repetti", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.781771f, 0.662470f),
                new AppEntry("Repubblica", R.drawable.circle_yellow_black, R.drawable.circle_yellow_black_shortcut, 0.559158f, 0.518584f),
                new AppEntry("RHO Fieramilano", R.drawable.circle_red_black_big, R.drawable.circle_red_black_shortcut, 0.156033f, 0.139346f),
                new AppEntry("Rogoredo FS", R.drawable.circle_yellow_black, R.drawable.circle_yellow_black_shortcut, 0.775521f, 0.872034f),
                new AppEntry("Romolo", R.drawable.circle_green_black, R.drawable.circle_green_black_shortcut, 0.360677f, 0.806901f),
                new AppEntry("Rovereto", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.645573f, 0.402663f),
                new AppEntry("San Babila", R.drawable.circle_red_blue, R.drawable.circle_red_blue_shortcut, 0.569184f, 0.658596f),
                new AppEntry("San Cristoforo", R.drawable.circle_blue_black_big, R.drawable.circle_blue_black_big_shortcut, 0.138455f, 0.865981f),
                new AppEntry("San Donato", R.drawable.circle_yellow_big, R.drawable.circle_yellow_big_shortcut, 0.840321f, 0.872215f),
                new AppEntry("San Donato Milanese FS", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.804818f, 0.918099f),
                new AppEntry("San Leonardo", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.153819f, 0.275303f),
                new AppEntry("San Siro Ippodromo", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.180556f, 0.517797f),
                new AppEntry("San Siro Stadio", R.drawable.circle_purple_big, R.drawable.circle_purple_big_shortcut, 0.158681f, 0.542797f),
                new AppEntry("Sant'Agostino", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.357726f, 0.704358f),
                new AppEntry("Sant'Ambrogio", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.395139f, 0.662712f),
                new AppEntry("Santa Sofia", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.489149f, 0.741646f),
                new AppEntry("Segesta", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.212587f, 0.484262f),
                new AppEntry("Segneri", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.167969f, 0.813741f),
                new AppEntry("Segrate", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.868490f, 0.558959f),
                new AppEntry("Sesto 1\u00ba Maggio FS", R.drawable.circle_red_black_big, R.drawable.circle_red_black_shortcut, 0.711762f, 0.118886f),
                new AppEntry("Sesto Marelli", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.709462f, 0.219976f),
                new AppEntry("Sesto Rond\u00f2", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.709462f, 0.172155f),
                new AppEntry("Sforza Policlinico", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.550608f, 0.703632f),
                new AppEntry("Sondrio", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.544705f, 0.411622f),
                new AppEntry("Stazione Forlanini", R.drawable.circle_blue_black, R.drawable.circle_blue_black_shortcut, 0.741319f, 0.662591f),
                new AppEntry("Susa", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.677648f, 0.630751f),
                new AppEntry("Tibaldi", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.453385f, 0.849153f),
                new AppEntry("Tolstoj", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.249262f, 0.700363f),
                new AppEntry("Tre Torri", R.drawable.circle_purple, R.drawable.circle_purple_shortcut, 0.323351f, 0.484262f),
                new AppEntry("Tricolore", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.596181f, 0.657506f),
                new AppEntry("Turati", R.drawable.circle_yellow, R.drawable.circle_yellow_shortcut, 0.550260f, 0.570097f),
                new AppEntry("Turro", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.667535f, 0.372397f),
                new AppEntry("Udine", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.726823f, 0.518523f),
                new AppEntry("Uruguay", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.169097f, 0.371792f),
                new AppEntry("Vetra", R.drawable.circle_blue, R.drawable.circle_blue_shortcut, 0.442665f, 0.726695f),
                new AppEntry("Villa Fiorita", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.904688f, 0.353753f),
                new AppEntry("Villa Pompea", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.909375f, 0.222034f),
                new AppEntry("Villa San Giovanni", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.709462f, 0.271429f),
                new AppEntry("Villapizzone", R.drawable.circle_black, R.drawable.circle_black_shortcut, 0.297222f, 0.316041f),
                new AppEntry("Vimodrone", R.drawable.circle_green, R.drawable.circle_green_shortcut, 0.810503f, 0.401816f),
                new AppEntry("Wagner", R.drawable.circle_red, R.drawable.circle_red_shortcut, 0.303559f, 0.590557f),
                new AppEntry("Zara", R.drawable.circle_yellow_purple, R.drawable.circle_yellow_purple_shortcut, 0.518142f, 0.350363f)
        };
    }
}
