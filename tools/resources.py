#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path and makes
the resource table and R classes with Debian's aapt2.

Usage: resources.py <project dir>. Reads target/aars.txt and target/test-aars.txt, which the
dependency plugin writes, and writes:
  target/classes, target/test-classes   the AARs' classes (test-only AARs into test-classes)
  target/resources.ap_                  the linked resource table (app res over every AAR's res)
  target/generated-sources/r            R for the app's packages and each library that reads its R
  target/test-classes/com/android/tools/test_config.properties   Robolectric's binary resources
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages the app's code imports R from that no given R class or library makes.
APP_R_PACKAGES = ["com.ironsource.sdk.mediation", "com.drarerix.selfiechipo", "com.obravia.photoeditor.collage"]

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
work = os.path.join(target, "aapt")
src = os.path.join(base, "src", "main")


def run(*cmd):
    subprocess.run(cmd, check=True)


def read_paths(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    # The dependency plugin writes no final newline.
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def extract_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar_data, zipfile.ZipFile(jar_data) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and not entry.startswith("META-INF/"):
                            jar.extract(entry, into)


def too_new(folder):
    # aapt2 2.19 can't read folders for API levels above 29.
    return any(int(q[1:]) > 29 for q in folder.split("-")[1:] if re.fullmatch(r"v\d+", q))


def copy_res(res, out):
    """Copies an AAR's res without folders above API 29, with <macro> values inlined."""
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values") and not too_new(folder):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(res, folder)):
            source, dest = os.path.join(res, folder, f), os.path.join(out, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(source, dest)
                continue
            text = open(source, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            open(dest, "w", encoding="utf-8").write(text)


def prepare_aar(aar):
    """Unpacks one AAR once; returns (package, compiled res or None, R.txt names or None)."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    done = os.path.join(out, "done")
    if not os.path.exists(done):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as z:
            z.extractall(os.path.join(out, "aar"))
        res = os.path.join(out, "aar", "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, os.path.join(out, "res"))
            run("aapt2", "compile", "--dir", os.path.join(out, "res"), "-o", os.path.join(out, "res.zip"))
        open(done, "w").close()
    manifest = open(os.path.join(out, "aar", "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    compiled = os.path.join(out, "res.zip")
    rtxt = os.path.join(out, "aar", "R.txt")
    names = None
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        names = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(parts[1], set()).add(parts[2])
    return package, compiled if os.path.exists(compiled) else None, names


def lstar_apk():
    """core 1.9.0 names android:attr/lStar (API 31), which framework-res 29 lacks."""
    out = os.path.join(work, "lstar")
    apk = os.path.join(out, "lstar.apk")
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
    open(os.path.join(out, "res", "values", "values.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    open(os.path.join(out, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run("aapt2", "compile", "--dir", os.path.join(out, "res"), "-o", os.path.join(out, "res.zip"))
    run("aapt2", "link", "-o", apk, "--manifest", os.path.join(out, "AndroidManifest.xml"),
        "-x", os.path.join(out, "res.zip"))
    return apk


def nested_classes(text):
    """Splits a generated R source into {type: body} by its nested classes."""
    classes = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n  \}", text, re.S):
        classes[m.group(1)] = m.group(2)
    return classes


def write_r(package, classes, keep=None, drop=()):
    """Writes package.R from the generated classes: only names in keep (when given), without the
    nested classes in drop (a given top-level R$type class holds those)."""
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind, body in classes.items():
        if kind in drop or (keep is not None and kind not in keep):
            continue
        lines.append("  public static final class %s {" % kind)
        for field in re.findall(r"\s*(public static (?:final )?int(?:\[\])? (\w+)\s*=.*?;)", body, re.S):
            declaration, name = field
            if keep is None or name in keep[kind]:
                lines.append("    " + declaration.strip())
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(target, "generated-sources", "r", *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    os.makedirs(work, exist_ok=True)
    classes_dir = os.path.join(target, "classes")
    test_classes_dir = os.path.join(target, "test-classes")
    main_aars = read_paths("aars.txt")
    test_aars = [a for a in read_paths("test-aars.txt") if a not in main_aars]

    compiled, libraries = [], {}
    for aar in main_aars:
        package, res, names = prepare_aar(aar)
        extract_classes(aar, classes_dir)
        if res:
            compiled.append(res)
        if names:
            libraries[package] = names
    for aar in test_aars:
        extract_classes(aar, test_classes_dir)

    app_res = os.path.join(work, "app-res.zip")
    if os.path.exists(app_res):
        os.remove(app_res)
    run("aapt2", "compile", "--dir", os.path.join(src, "res"), "-o", app_res)

    java_out = os.path.join(work, "r")
    shutil.rmtree(java_out, ignore_errors=True)
    shutil.rmtree(os.path.join(target, "generated-sources", "r"), ignore_errors=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt2", "link", "-o", apk, "--manifest", os.path.join(src, "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", lstar_apk(), "--auto-add-overlay", "--java", java_out,
           "--extra-packages", ":".join(sorted(libraries) + APP_R_PACKAGES)]
    if os.path.isdir(os.path.join(src, "assets")):
        cmd += ["-A", os.path.join(src, "assets")]
    for res in compiled + [app_res]:
        cmd += ["-R", res]
    run(*cmd)

    # Each generated R holds every resource; keep what each package may use.
    manifest = open(os.path.join(src, "AndroidManifest.xml"), encoding="utf-8").read()
    app_package = re.search(r'package="([^"]+)"', manifest).group(1)
    for package in sorted(libraries) + APP_R_PACKAGES + [app_package]:
        folder = os.path.join(src, "java", *package.split("."))
        if os.path.exists(os.path.join(folder, "R.java")):
            continue  # a given R class stands for this package
        generated = os.path.join(java_out, *package.split("."), "R.java")
        classes = nested_classes(open(generated).read())
        given = [f[2:-5] for f in os.listdir(folder) if f.startswith("R$")] if os.path.isdir(folder) else []
        drop = {f for f in given if f in classes}
        write_r(package, classes, libraries.get(package), drop)

    config = os.path.join(test_classes_dir, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
        "android_custom_package=%s\n" % (apk, os.path.join(src, "AndroidManifest.xml"),
                                         os.path.join(src, "assets"), app_package))


if __name__ == "__main__":
    main()
