/*
 * Five constants, CARD_1 to CARD_5, with no fields or behaviour.
 */
package brinoza.workouttimer.enumerazioni;

public enum Card {

    CARD_1, CARD_2, CARD_3, CARD_4, CARD_5;

}
