/*
 * Holds exact spellings of seed-rate unit names. It covers plural "seeds" and singular "seed",
 * with and without a "k " prefix, each per hectare or acre in full and short form. Every variant
 * is a distinct string, so matching code must list each one.
 */
package com.elnodor.android.camel.uom.formatting

object SeedsPerArea {
    const val SEEDS_PER_HECTARE = "seeds/hectare"
    const val SEEDS_PER_HA = "seeds/ha"

    const val K_SEEDS_PER_HECTARE = "k seeds/hectare"
    const val K_SEEDS_PER_HA = "k seeds/ha"

    const val K_SEED_PER_HECTARE = "k seed/hectare"
    const val K_SEED_PER_HA = "k seed/ha"

    const val SEED_PER_HECTARE = "seed/hectare"
    const val SEED_PER_HA = "seed/ha"

    const val SEEDS_PER_ACRE = "seeds/acre"
    const val SEEDS_PER_AC = "seeds/ac"

    const val K_SEEDS_PER_ACRE = "k seeds/acre"
    const val K_SEEDS_PER_AC = "k seeds/ac"

    const val K_SEED_PER_ACRE = "k seed/acre"
    const val K_SEED_PER_AC = "k seed/ac"

    const val SEED_PER_ACRE = "seed/acre"
    const val SEED_PER_AC = "seed/ac"
}
