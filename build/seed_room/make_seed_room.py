#!/usr/bin/env python3
"""Writes the packaged seed catalog src/main/res/raw/seed_room.db (R.raw.seed_room) from the
stand-in server's catalog (stubs/server/data/seed_{crops,brands,products}.json).

SeedProductInitializationDependency attaches this file and copies its four tables with
"insert into T select * from seed_import.T", so each table has the columns of the app's Room
table of the same name, in the same order (ClimateDb_Impl's CREATE TABLE statements). A crop's name is its code as season codes give it
("corn"): the yield crop adjustments screen looks the crop up by name (CropAdjustmentsDao.getByCropName).
Run from the repository root: python3 build/seed_room/make_seed_room.py
"""
import json
import os
import sqlite3

DATA = "stubs/server/data"
OUT = "src/main/res/raw/seed_room.db"

TABLES = [
    "CREATE TABLE CanonicalCropDatum (name TEXT, updatedAt INTEGER, shrinkFactor REAL NOT NULL, deleted INTEGER NOT NULL,"
    " legacyId INTEGER NOT NULL, productType TEXT, code TEXT, uuid TEXT NOT NULL, translations TEXT, dirtyFlag INTEGER NOT NULL,"
    " localModifiedDate INTEGER NOT NULL, nominalWeight_q REAL, nominalWeight_u TEXT, nominalMoisture_q REAL, nominalMoisture_u TEXT,"
    " source_code TEXT, source_id TEXT, PRIMARY KEY(uuid))",
    "CREATE TABLE Brand (cropAndBrandUuids TEXT NOT NULL, brandUuid TEXT, name TEXT, cropUuid TEXT, mappings TEXT,"
    " dirtyFlag INTEGER NOT NULL, localModifiedDate INTEGER NOT NULL, PRIMARY KEY(cropAndBrandUuids))",
    "CREATE TABLE CatalogProductDatum (updatedAt INTEGER, deleted INTEGER NOT NULL, name TEXT, legacyId INTEGER NOT NULL,"
    " cropUuid TEXT, brandUuid TEXT, uuid TEXT NOT NULL, brandName TEXT, generic INTEGER NOT NULL, dirtyFlag INTEGER NOT NULL,"
    " localModifiedDate INTEGER NOT NULL, source_code TEXT, source_id TEXT, rm_q TEXT, rm_u TEXT, PRIMARY KEY(uuid))",
    "CREATE TABLE CountryCode (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, parentId TEXT, code TEXT)",
]


def millis(iso):
    from datetime import datetime, timezone
    return int(datetime.strptime(iso, "%Y-%m-%dT%H:%M:%S.%fZ").replace(tzinfo=timezone.utc).timestamp() * 1000)


def load(name):
    with open(os.path.join(DATA, name + ".json")) as f:
        return json.load(f)


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    db = sqlite3.connect(OUT)
    for sql in TABLES:
        db.execute(sql)
    for c in load("seed_crops"):
        weight, moisture = c.get("nominal-weight") or {}, c.get("nominal-moisture") or {}
        db.execute("INSERT INTO CanonicalCropDatum VALUES (?,?,?,?,?,?,?,?,NULL,0,0,?,?,?,?,NULL,NULL)",
                   (c["name"], millis(c["updated-at"]), c["shrink-factor"], int(c["deleted"]), c["legacy-id"],
                    c["product-type"], c["code"], c["uuid"], weight.get("q"), weight.get("u"),
                    moisture.get("q"), moisture.get("u")))
    for b in load("seed_brands"):
        db.execute("INSERT INTO Brand VALUES (?,?,?,?,NULL,0,0)",
                   (b["crop-uuid"] + "_" + b["brand-uuid"], b["brand-uuid"], b["name"], b["crop-uuid"]))
    for p in load("seed_products"):
        rm = p.get("rm") or {}
        db.execute("INSERT INTO CatalogProductDatum VALUES (?,?,?,?,?,?,?,?,?,0,0,NULL,NULL,?,?)",
                   (millis(p["updated-at"]), int(p["deleted"]), p["name"], p["legacy-id"], p["crop-uuid"],
                    p["brand-uuid"], p["uuid"], p["brand-name"], int(p["generic"]), rm.get("q"), rm.get("u")))
        for code in p["country-codes"]:
            db.execute("INSERT INTO CountryCode (parentId, code) VALUES (?,?)", (p["uuid"], code))
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    main()
