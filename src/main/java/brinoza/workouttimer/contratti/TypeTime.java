package brinoza.workouttimer.contratti;

/**
 * Phase of the running timer. It travels as the Serializable extra "typeTime" and is stored by
 * Gson in ServiceData; its name is the notification title.
 */
public enum TypeTime {
    PreparationTime,
    WorkTime,
    RestTime,
    Cronometro
}
