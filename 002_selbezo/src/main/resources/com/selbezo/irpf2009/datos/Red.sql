-- Esquema de la base de datos de declaraciones (CloudScape/Red).
-- Lo ejecuta el arranque cuando la base de datos no existe: una sentencia por cada ';'.

-- Declaraciones: DESCRIPCION y DATOS admiten nulos porque el alta solo informa CLAVE y TIPODEC;
-- DESCRIPCION empieza vacia (Declaraciones la lee con +"", y un nulo se veria como "null").
-- Las columnas *_ECR las usa la version de entidades colaboradoras.
CREATE TABLE DECLARACIONES (
    CLAVE VARCHAR(50) NOT NULL PRIMARY KEY,
    DESCRIPCION VARCHAR(255) DEFAULT '',
    DATOS CLOB,
    TIPODEC INTEGER,
    DIA_ECR INTEGER,
    DECLARACION_ECR INTEGER,
    FECHA_ECR VARCHAR(30),
    TIPO_ECR VARCHAR(20),
    CONJ_ECR VARCHAR(5),
    DECL_ECR VARCHAR(5),
    CONY_ECR VARCHAR(5),
    HIJO1_ECR VARCHAR(5),
    HIJO2_ECR VARCHAR(5)
);

-- Datos fiscales incorporados a cada declaracion (la misma definicion que AccesoDec.checkDatosFiscales)
CREATE TABLE DATOSFISC (
    CLAVE VARCHAR(50) NOT NULL,
    SUJETO INTEGER,
    DATOS_SI CLOB(1048576),
    DATOS_NO CLOB(1048576)
);

-- Contador de presentaciones de la version de entidades colaboradoras: una sola fila
CREATE TABLE ECR (
    DIA_ECR_ECR INTEGER,
    DECLARACION_ECR_ECR INTEGER
);

INSERT INTO ECR (DIA_ECR_ECR, DECLARACION_ECR_ECR) VALUES (0, 0);
