package com.lorbelix.saveig.model.reels

import androidx.annotation.Keep

// The API sends an empty object here.
@Keep
class TerritoryValidityPeriods
